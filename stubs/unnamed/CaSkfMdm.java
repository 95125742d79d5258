/*
 * Stand-in: the CA certificate / SKF security-key device of the device management (hardware and SDK not part of this
 * project and not served). Mdm holds it; nothing calls it yet.
 */
package unnamed;

public class CaSkfMdm {
}
