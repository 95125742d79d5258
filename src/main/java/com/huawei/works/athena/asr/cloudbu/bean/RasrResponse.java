/*
 * Holds the result of a speech recognition request: a trace id and a list of recognized sentences,
 * both set once by the constructor. Each accessor first asks RedirectProxy, and when a patch
 * answers it returns the patch's value cast to the field's type instead of the stored field.
 */
package com.huawei.works.athena.asr.cloudbu.bean;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.List;

import unnamed.RasrSentence;

public class RasrResponse {
    private String traceId;
    private List<RasrSentence> sentenceList;

    public RasrResponse(String traceId, List<RasrSentence> sentenceList) {
        // A hotfix patch may take over the method; its result is used instead
        if (RedirectProxy.redirect("RasrResponse(java.lang.String,java.util.List)", new Object[]{traceId, sentenceList},
                this, RedirectController.com_huawei_works_athena_asr_cloudbu_bean_RasrResponse$PatchRedirect).isSupport) {
            // Returning here skips both assignments, so traceId and sentenceList stay null unless
            // the patch sets them.
            return;
        }
        this.traceId = traceId;
        this.sentenceList = sentenceList;
    }

    public List<RasrSentence> getSentenceList() {
        RedirectProxy.Result result = RedirectProxy.redirect("getSentenceList()", new Object[0], this,
                RedirectController.com_huawei_works_athena_asr_cloudbu_bean_RasrResponse$PatchRedirect);
        if (result.isSupport) {
            // Unchecked cast: a patch that returns another type fails only where the list's
            // elements are read.
            return (List<RasrSentence>) result.result;
        }
        return sentenceList;
    }

    public String getTraceId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTraceId()", new Object[0], this,
                RedirectController.com_huawei_works_athena_asr_cloudbu_bean_RasrResponse$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return traceId;
    }
}
