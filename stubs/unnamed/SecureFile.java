/*
 * Stand-in: a data type of the MDM SDK's secure file store (not part of this project and not served), named by MdmApi.
 */
package unnamed;

public class SecureFile {
}
