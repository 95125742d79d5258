package com.huawei.welink.hotfix.common;

import java.util.Arrays;

/**
 * Entry of every patchable method: asks the patch registered for the method's class whether it takes the method over.
 */
public final class RedirectProxy {
    private static final Result NOT_SUPPORTED = new Result(false, null);

    private RedirectProxy() {
    }

    public static Result redirect(String methodSignature, Object[] args, Object thiz, PatchRedirect patch) {
        if (patch == null || !patch.isSupport(methodSignature, args)) {
            return NOT_SUPPORTED;
        }
        Object[] argsWithThis = Arrays.copyOf(args, args.length + 1);
        argsWithThis[args.length] = thiz;
        return new Result(true, patch.accessDispatch(methodSignature, argsWithThis));
    }

    public static final class Result {
        public final boolean isSupport;
        public final Object result;

        public Result(boolean isSupport, Object result) {
            this.isSupport = isSupport;
            this.result = result;
        }
    }
}
