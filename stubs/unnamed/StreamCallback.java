/*
 * Stand-in: a callback type of the chip MDM SDK (not part of this project and not served), named by WeChipMdm.
 */
package unnamed;

public interface StreamCallback {
}
