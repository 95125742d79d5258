/*
 * onCreate wires the parts in order: the speech environment's server list, the session, the client
 * bound to it, the presenter built on that client, then the adapter built on that presenter. Each
 * tap of the button starts one recognition. Results come back through voiceCallback and are moved
 * to the UI thread before they touch the list. onDestroy releases the client and the session,
 * detaches the adapter and unregisters the callback.
 */
package com.huawei.works.athena.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hivoice.cloud.sdkimpl.HiVoiceClient;
import com.huawei.hivoice.cloud.sdkimpl.VoiceSession;
import com.huawei.hivoice.cloud.utils.HiVoiceEnv;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.works.athena.R;
import com.huawei.works.athena.model.hivoice.NlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;

import unnamed.AthenaMainPresenter;
import unnamed.AthenaMessage;
import unnamed.AudioConfig;
import unnamed.DialogueAdapter;
import unnamed.HivoiceResult;
import unnamed.RecognizeMessageBuilder;
import unnamed.RecordCallback;

/**
 * The assistant's dialogue screen (route ui://welink.athena/shortcut): the voice button records one utterance
 * into the speech session (VoiceSession, HiVoiceClient with the server of the setting "HIVOICE_SERVER",
 * "ip:port") and the recognized text is added to the dialogue; the NLP's understanding that comes with it goes to
 * the presenter, whose intent handlers add their answers. The dialogue list makes each message's row for its type.
 */
public class AthenaMainActivity extends MainActivity {
    private VoiceSession session;

    private HiVoiceClient client;

    private AthenaMainPresenter presenter;

    private RecyclerView dialogue;

    private DialogueAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athena_main_activity);
        dialogue = findViewById(R.id.athena_dialogue_list);
        Button voice = findViewById(R.id.athena_voice_button);
        voice.setOnClickListener(v -> startVoiceInput());
        String server = ConfigUtils.getString(this, "HIVOICE_SERVER");
        // An empty or missing setting leaves the server list empty; otherwise the one configured
        // server is its only entry.
        HiVoiceEnv.setPackages(TextUtils.isEmpty(server) ? Collections.emptyList()
            : Collections.singletonList(server));
        session = new VoiceSession();
        client = new HiVoiceClient(session, new Intent().putExtra("DeviceId", getPackageName()));
        // The presenter's answers arrive through show, so they join the dialogue the same way as
        // the screen's own lines.
        presenter = new AthenaMainPresenter(client, this::show);
        adapter = new DialogueAdapter(this, presenter);
        // voiceCallback is already set here, because field initializers run when the activity is
        // constructed, before onCreate.
        HiVoiceEnv.setErrorListener(voiceCallback);
        dialogue.setLayoutManager(new LinearLayoutManager(this));
        dialogue.setAdapter(adapter);
    }

    /**
     * Each tap starts afresh: the session is reset before recording, and the first-record and
     * speech-ended flags are set again, so nothing from the previous utterance carries over.
     */
    private void startVoiceInput() {
        addLine(getString(R.string.athena_voice_listening));
        session.reset();
        session.getAudioInput().startRecord();
        session.setFirstRecordPending(true);
        client.setSpeechEnded(false);
        // The request asks for recognition only; when the builder gives no body, the "requestBody"
        // extra goes out as null.
        Intent request = new Intent().putExtra("requestEvent", "SpeechRecognizer").putExtra("isASROnly", "true");
        JSONObject body = RecognizeMessageBuilder.buildRecognizeRequest(request, new AudioConfig());
        request.putExtra("requestBody", body == null ? null : body.toString());
        client.sendStreamEvent(request, session.getAudioInfo(), false);
        session.getAudioRecorder().startRecord();
    }

    private void addLine(String text) {
        show(AthenaMessage.createFromAthena(text));
    }

    private void show(AthenaMessage message) {
        adapter.add(message);
        // Scrolls to the newest row, the last index: after the third message this is position 2.
        dialogue.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    protected void onDestroy() {
        client.release();
        session.stopEngine();
        dialogue.setAdapter(null);
        // Unregisters the voiceCallback set in onCreate, so later reports no longer reach this
        // closed screen.
        HiVoiceEnv.setErrorListener(null);
        super.onDestroy();
    }

    /**
     * What the speech session reports: a recognized text or an error is added to the dialogue.
     */
    private final RecordCallback voiceCallback = new RecordCallback() {
        @Override
        public void onResult(HivoiceResult result) {
            try {
                // The fields are read on the calling thread; a missing "text" gives "", and a
                // missing or non-object "nlp" gives null, which skips the presenter.
                JSONObject json = new JSONObject(result.getRawJson());
                String text = json.optString("text");
                JSONObject nlp = json.optJSONObject("nlp");
                runOnUiThread(() -> {
                    addLine(text);
                    if (nlp != null) {
                        // The presenter gets a fresh, empty request bean with each understanding.
                        presenter.handleNlpResult(new RequestBean(), new NlpResult(nlp));
                    }
                });
            } catch (JSONException e) {
                // Malformed JSON is reported like a session error, so it shows as an error line
                // with this code.
                onError2(801999, "bad result");
            }
        }

        @Override
        public void onError2(int errorCode, String msg) {
            // The error code is formatted into the error text; msg is not shown.
            runOnUiThread(() -> addLine(getString(R.string.athena_voice_error, errorCode)));
        }

        // These events add nothing to the dialogue.
        @Override
        public void onStart2() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onVolume(int value) {
        }

        @Override
        public void onFailure2(HivoiceResult hivoiceResult) {
        }

        @Override
        public void onSuccess4(HivoiceResult hivoiceResult) {
        }

        @Override
        public void onProgress(int value) {
        }

        @Override
        public void onIntent(Intent intent) {
        }

        @Override
        public void onRecordStart() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onAudioData(byte[] data) {
        }

        @Override
        public void onLoginSucceeded() {
        }

        @Override
        public void onLoginTimeout() {
        }

        @Override
        public void onSpeechEnd() {
        }

        @Override
        public void onGetResult(HivoiceResult result) {
        }

        @Override
        public void setPendingResult(HivoiceResult result) {
        }

        @Override
        public void onLogSent(int code) {
        }

        @Override
        public void onAddressBookSent(int code) {
        }
    };
}
