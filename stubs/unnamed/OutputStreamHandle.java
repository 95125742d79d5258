/*
 * Stand-in (the MDM SDK is not served): an open output stream of the SDK's file store.
 */
package unnamed;

import java.io.OutputStream;

public abstract class OutputStreamHandle extends OutputStream {
}
