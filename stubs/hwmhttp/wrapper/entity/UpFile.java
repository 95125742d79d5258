/*
 * Stand-in (the meeting HTTP wrapper library is not served): a file to upload with its form field name (key) and
 * file name (value).
 */
package hwmhttp.wrapper.entity;

import java.io.File;

public class UpFile extends File {
    private final String key;
    private final String value;

    public UpFile(String key, String path, String value) {
        super(path);
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
