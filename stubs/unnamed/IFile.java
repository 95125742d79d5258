/*
 * Stand-in (the MDM SDK is not served): a file of the SDK's file store, known by its path.
 */
package unnamed;

public interface IFile {
    String getPath();
}
