/*
 * A process-wide singleton that keeps the context given to init and also hands that context to the
 * speech environment. init registers five routes under host "welink.athena"; each route reads
 * query parameters and forwards them to a shared AthenaOpenMethod. getContext returns null until
 * init has run.
 */
package com.huawei.works.athena;

import android.content.Context;
import android.net.Uri;

import com.huawei.hivoice.cloud.utils.HiVoiceEnv;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.athena.core.plugin.AthenaOpenMethod;

/**
 * The assistant module's start: keeps the app context (also for the speech session) and registers the open
 * methods of AthenaOpenMethod as method://welink.athena/&lt;method&gt;?&lt;parameters&gt; routes.
 */
public final class AthenaModule {
    private static final AthenaModule INSTANCE = new AthenaModule();

    private Context context;

    private AthenaModule() {
    }

    public static AthenaModule getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A second call replaces the stored context and registers the routes again with a new
     * AthenaOpenMethod.
     */
    public static void init(Context context) {
        INSTANCE.context = context;
        HiVoiceEnv.setAppContext(INSTANCE.context);
        AthenaOpenMethod open = new AthenaOpenMethod();
        UrlRouter.registerMethod("welink.athena", "athenaOCR", (ctx, uri) -> open.athenaOCR(arg(uri, "imageData")));
        UrlRouter.registerMethod("welink.athena", "getTranslateLanguage", (ctx, uri) -> open.getTranslateLanguage());
        UrlRouter.registerMethod("welink.athena", "qrcode",
            (ctx, uri) -> open.qrcode(arg(uri, "content"), arg(uri, "logo")));
        UrlRouter.registerMethod("welink.athena", "textTranslate",
            (ctx, uri) -> open.textTranslate(arg(uri, "content"), arg(uri, "source"), arg(uri, "target")));
        UrlRouter.registerMethod("welink.athena", "voiceToText", (ctx, uri) -> open.voiceToText(arg(uri, "audioData"),
            arg(uri, "dropToken"), arg(uri, "lang"), arg(uri, "audioFormat")));
    }

    /**
     * A parameter that is absent from the URI comes through as null, so
     * textTranslate?content=hi&target=en passes null as the source.
     */
    private static String arg(Uri uri, String name) {
        return uri.getQueryParameter(name);
    }
}
