/*
 * Stand-in (the MDM SDK is not served): an input stream on a file of the device; a missing file is an unchecked
 * error, as the SDK reports it.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FileInputStreamHandle extends InputStreamHandle {
    private final FileInputStream in;

    public FileInputStreamHandle(IFile file) {
        this(file.getPath());
    }

    public FileInputStreamHandle(String uri) {
        try {
            in = new FileInputStream(uri);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
