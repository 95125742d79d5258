/*
 * Stand-in (the MDM SDK is not served): the SDK's service that opens streams on its files.
 */
package unnamed;

public interface StreamServiceProvider {
    OutputStreamHandle getOutputStream(IFile file);

    OutputStreamHandle getOutputStream(String uri);

    OutputStreamHandle getOutputStream(IFile file, boolean append);

    InputStreamHandle getInputStream(IFile file);

    InputStreamHandle getInputStream(String uri);
}
