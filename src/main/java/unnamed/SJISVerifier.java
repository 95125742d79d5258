/*
 * A Shift_JIS verifier that hands CharsetVerifier a class table, a state table, a charset name and
 * a state factor. The constructor fills the 32-entry class table in two halves and the 3-entry
 * state table with fixed packed ints. Each method first calls RedirectProxy.redirect with its own
 * key string. When the result's isSupport is set, the constructor and fill methods return at once,
 * and each getter returns the redirect result in place of its field. The hotfixCallSuper methods
 * reach the superclass versions of the five getters directly.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

public class SJISVerifier extends CharsetVerifier {

    /**
     * getClassTable returns this array itself, not a copy, so changes made by a caller alter the
     * verifier's table.
     */
    private int[] classTable;
    private int[] states;
    private String charsetName;
    private int stFactor;

    public SJISVerifier() {
        // A redirected constructor returns before any field is set, so the tables and name stay
        // null unless the getters are redirected as well.
        if (RedirectProxy.redirect("NsSJISVerifier()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect).isSupport) {
            return;
        }
        // The array must exist before the fill methods write into it by index; calling them first
        // would throw NullPointerException.
        classTable = new int[32];
        // Indices 0 to 19 are set here and 20 to 31 in the next call, so together they cover all
        // 32 slots.
        fillClassTable1();
        fillClassTable2();
        states = new int[3];
        states[0] = 286339073;
        states[1] = 572657937;
        states[2] = 4386;
        charsetName = "Shift_JIS";
        stFactor = 6;
    }

    private void fillClassTable1() {
        // Each key string passed to RedirectProxy is this method's lookup key and does not match
        // the Java method name.
        if (RedirectProxy.redirect("fillArray1()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect).isSupport) {
            return;
        }
        classTable[0] = 286331152;
        classTable[1] = 1118481;
        classTable[2] = 286331153;
        classTable[3] = 286327057;
        classTable[4] = 286331153;
        classTable[5] = 286331153;
        classTable[6] = 286331153;
        classTable[7] = 286331153;
        classTable[8] = 572662306;
        classTable[9] = 572662306;
        classTable[10] = 572662306;
        classTable[11] = 572662306;
        classTable[12] = 572662306;
        classTable[13] = 572662306;
        classTable[14] = 572662306;
        classTable[15] = 304226850;
        classTable[16] = 858993459;
        classTable[17] = 858993459;
        classTable[18] = 858993459;
        classTable[19] = 858993459;
    }

    private void fillClassTable2() {
        if (RedirectProxy.redirect("fillArray2()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect).isSupport) {
            return;
        }
        classTable[20] = 572662308;
        classTable[21] = 572662306;
        classTable[22] = 572662306;
        classTable[23] = 572662306;
        classTable[24] = 572662306;
        classTable[25] = 572662306;
        classTable[26] = 572662306;
        classTable[27] = 572662306;
        classTable[28] = 858993459;
        classTable[29] = 1145393971;
        classTable[30] = 1145324612;
        classTable[31] = 279620;
    }

    @Override
    public int[] getClassTable() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("cclass()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect);
        // The redirect result is cast to int[], so a result of any other type throws
        // ClassCastException.
        return redirect.isSupport ? (int[]) redirect.result : this.classTable;
    }

    @Override
    public String getCharsetName() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("charset()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect);
        return redirect.isSupport ? (String) redirect.result : this.charsetName;
    }

    @Override
    public int getStFactor() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("stFactor()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect);
        // The redirect result is unboxed from Integer, so a null result throws
        // NullPointerException.
        return redirect.isSupport ? ((Integer) redirect.result).intValue() : this.stFactor;
    }

    @Override
    public int[] getStates() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("states()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect);
        return redirect.isSupport ? (int[]) redirect.result : this.states;
    }

    @Override
    public boolean isUCS2() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isUCS2()", new Object[0], this, RedirectController.com_huawei_works_mail_imap_jchardet_NsSJISVerifier$PatchRedirect);
        // Unless the call is redirected, this verifier always reports false.
        return redirect.isSupport ? ((Boolean) redirect.result).booleanValue() : false;
    }

    /**
     * These call the CharsetVerifier methods and bypass the redirect checks in the overrides
     * above.
     */
    @CallSuper
    public int[] hotfixCallSuper__cclass() {
        return super.getClassTable();
    }

    @CallSuper
    public String hotfixCallSuper__charset() {
        return super.getCharsetName();
    }

    @CallSuper
    public boolean hotfixCallSuper__isUCS2() {
        return super.isUCS2();
    }

    @CallSuper
    public int hotfixCallSuper__stFactor() {
        return super.getStFactor();
    }

    @CallSuper
    public int[] hotfixCallSuper__states() {
        return super.getStates();
    }
}
