/*
 * An event type with no state: the constructors ignore their argument and transSDKERR returns null
 * for any input.
 */
package com.huawei.hwmbiz.eventbus;


public class TokenInvalidState {
    public TokenInvalidState() {
    }
    public TokenInvalidState(com.huawei.hwmsdk.enums.SDKERR p0) {
    }
    public static com.huawei.hwmsdk.enums.SDKERR transSDKERR(com.huawei.hwmsdk.enums.SDKERR p0) {
        return null;
    }
}
