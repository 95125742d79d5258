/*
 * Holds one event deferred until login: its intent and, for stream events, the audio to send; null
 * audio marks a plain event.
 */
package com.huawei.hivoice.cloud.sdkimpl;

import android.content.Intent;

import unnamed.AudioInfo;

public class RequestItem {
    Intent intent;

    AudioInfo body;

    public RequestItem(Intent intent, AudioInfo audioInfo) {
        this.intent = intent;
        this.body = audioInfo;
    }

    public Intent getIntent() {
        return intent;
    }

    public AudioInfo getBody() {
        return body;
    }
}
