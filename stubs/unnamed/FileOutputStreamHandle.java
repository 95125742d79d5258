/*
 * Stand-in (the MDM SDK is not served): an output stream on a file of the device; this device keeps the SDK's files
 * unencrypted.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileOutputStreamHandle extends OutputStreamHandle {
    private final FileOutputStream out;

    public FileOutputStreamHandle(IFile file) throws FileNotFoundException {
        this(file, false);
    }

    public FileOutputStreamHandle(String uri) throws FileNotFoundException {
        out = new FileOutputStream(uri);
    }

    public FileOutputStreamHandle(IFile file, boolean append) throws FileNotFoundException {
        out = new FileOutputStream(file.getPath(), append);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
