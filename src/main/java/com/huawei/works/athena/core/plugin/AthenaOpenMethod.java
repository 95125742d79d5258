/*
 * Offers OCR, translation-language lookup, QR code generation, text translation and voice-to-text
 * as calls that return strings. Each builds a new service object per call and returns that
 * service's result, so no state is kept between calls. Before that, every method lets
 * RedirectProxy answer in its place. When no patch answers, the method checks its inputs or its
 * thread. Three methods can return null on a failed check, while OCR returns an error response
 * instead.
 */
package com.huawei.works.athena.core.plugin;

import android.os.Looper;
import android.text.TextUtils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.util.AthenaStringUtil;
import com.huawei.works.athena.util.AthenaLogger;
import com.huawei.works.athena.util.ResponseBuilder;

import unnamed.QrCodeService;
import unnamed.VoiceToTextService;
import unnamed.TextTranslateService;
import unnamed.TranslateLanguageService;
import unnamed.OcrService;

public class AthenaOpenMethod {
    /**
     * No fields exist to set, so unlike the other methods the constructor does not check
     * isSupport.
     */
    public AthenaOpenMethod() {
        // Lets a hotfix patch hook the constructor; the result is not used
        RedirectProxy.redirect("AthenaOpenMethod()", new Object[0], this,
                RedirectController.com_huawei_works_athena_core_plugin_AthenaOpenMethod$PatchRedirect);
    }

    public String athenaOCR(String imageData) {
        RedirectProxy.Result result = RedirectProxy.redirect("athenaOCR(java.lang.String)", new Object[]{imageData}, this,
                RedirectController.com_huawei_works_athena_core_plugin_AthenaOpenMethod$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        AthenaLogger.i("AthenaOCRService", "ocr...");
        // A null or empty image yields an error response with code -1 instead of null. Callers
        // here get a parseable error, while the other checks in this class return null.
        if (TextUtils.isEmpty(imageData)) {
            return ResponseBuilder.error("-1", "The imageData parameter is empty.");
        }
        OcrService ocrService = new OcrService();
        return ocrService.recognize(imageData);
    }

    public String getTranslateLanguage() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTranslateLanguage()", new Object[0], this,
                RedirectController.com_huawei_works_athena_core_plugin_AthenaOpenMethod$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Comparing the current thread's looper with the main looper detects the UI thread. There
        // the method returns null without reaching the service, so callers must run it on a worker
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AthenaLogger.w("AthenaOpenMethod", "Do not call in the main thread");
            return null;
        }
        TranslateLanguageService translateLanguageService = new TranslateLanguageService();
        // The service result goes through AthenaStringUtil.safeString before it is returned to the
        // caller.
        return AthenaStringUtil.safeString(translateLanguageService.getLanguage());
    }

    public String qrcode(String content, String logo) {
        RedirectProxy.Result result = RedirectProxy.redirect("qrcode(java.lang.String,java.lang.String)",
                new Object[]{content, logo}, this,
                RedirectController.com_huawei_works_athena_core_plugin_AthenaOpenMethod$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Neither content nor logo is checked, so null or empty values go to the generator as
        // given.
        QrCodeService qrCodeService = new QrCodeService();
        return qrCodeService.generate(content, logo);
    }

    public String textTranslate(String content, String source, String target) {
        RedirectProxy.Result result = RedirectProxy.redirect("textTranslate(java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{content, source, target}, this,
                RedirectController.com_huawei_works_athena_core_plugin_AthenaOpenMethod$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // A null or empty target gives null; content and source pass on unchecked.
        if (TextUtils.isEmpty(target)) {
            AthenaLogger.d("AthenaOpenMethod", "textTranslate target is empty.");
            return null;
        }
        // Translation goes through a static call, so unlike the other methods no service instance
        // is created.
        return TextTranslateService.translate(content, source, target);
    }


    public String voiceToText(String audioData, String dropToken, String lang, String audioFormat) {
        RedirectProxy.Result result = RedirectProxy.redirect("voiceToText(java.lang.String,java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{audioData, dropToken, lang, audioFormat}, this,
                RedirectController.com_huawei_works_athena_core_plugin_AthenaOpenMethod$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        AthenaLogger.d("AthenaOpenMethod", "voiceToText start");
        // This is the same UI-thread guard as in getTranslateLanguage. It runs after the start log
        // line, so the start is logged even when the call is refused.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AthenaLogger.w("AthenaOpenMethod", "The request cannot be in the main thread.");
            return null;
        }
        VoiceToTextService voiceToTextService = new VoiceToTextService();
        // The audio data, token, language and format are passed on unchecked; validating them is
        // left to the service.
        return voiceToTextService.convert(audioData, dropToken, lang, audioFormat);
    }
}
