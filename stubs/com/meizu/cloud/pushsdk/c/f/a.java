/*
 * Stand-in (the push SDK is not served): a pair of longs as the SDK's upload code names it, here the bytes
 * written and the total length of an upload.
 */
package com.meizu.cloud.pushsdk.c.f;

public class a {
    public final long first;
    public final long second;

    public a(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
