/*
 * Holds one Android raw-resource identifier, used for calls such as openRawResource.
 */
package huawei.w3;

public final class R$raw {
    public static final int weaccess_cer = 2131820631;

    private R$raw() {
    }
}
