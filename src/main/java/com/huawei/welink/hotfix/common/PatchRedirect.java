package com.huawei.welink.hotfix.common;

/**
 * A patch for one class: it tells which of the class's methods it takes over and runs them in their place.
 */
public interface PatchRedirect {
    /**
     * @param methodSignature the signature that the patched method names, e.g. "onCreate()"
     * @param args the method's arguments
     * @return whether this patch takes over the method
     */
    boolean isSupport(String methodSignature, Object[] args);

    /**
     * Runs the patched method in place of the original.
     *
     * @param methodSignature the signature that the patched method names
     * @param args the method's arguments, the receiver ("this", null for a static method) last
     * @return the value the original method returns, null for void
     */
    Object accessDispatch(String methodSignature, Object[] args);
}
