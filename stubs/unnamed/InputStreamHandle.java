/*
 * Stand-in (the MDM SDK is not served): an open input stream of the SDK's file store.
 */
package unnamed;

import java.io.InputStream;

public abstract class InputStreamHandle extends InputStream {
}
