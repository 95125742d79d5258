/*
 * Carries 640-byte audio frames from a caller into the session's audio input, optionally passing
 * them through the library engine's voice activity detection and encoding. feedAudio validates
 * each frame and fires the error listener's record-start and audio-data callbacks. processAudio
 * then queues the frame on one static single-thread executor shared by every session, where a
 * detected voice event stops the frame; otherwise the frame is written raw, or encoded and sent in
 * length-prefixed pairs. Engine creation, mode changes, release and chunk clearing are queued on
 * that same thread, so they run in submission order with the frames. Frames are accepted only
 * after getAudioInput has created the input and the input reports itself working.
 */
package com.huawei.hivoice.cloud.sdkimpl;

import com.huawei.hivoice.cloud.library.LibraryEngine;
import com.huawei.hivoice.cloud.utils.HiVoiceEnv;
import com.huawei.hivoice.cloud.utils.HiVoiceLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AudioInfo;
import unnamed.AudioInput;
import unnamed.AudioInputImpl;
import unnamed.AudioRecorder;
import unnamed.AudioRecorderImpl;
import unnamed.CloudbuRecognizer;

public class VoiceSession {
    private static final String TAG = "c";

    public interface VadListener {
        void onVadDetected();
    }

    /**
     * Being static, this one worker thread serializes engine work for all sessions, so a long task
     * for one session delays the others.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private LibraryEngine engine;
    private AudioInput audioInput;
    private AudioRecorder audioRecorder;
    private boolean dataCallbackEnabled = false;
    private boolean pendingFlag = false;
    /**
     * Holds at most one encoded chunk between calls while it waits for its partner; reset drops
     * it.
     */
    private List<byte[]> pendingChunks = new ArrayList<>();
    private boolean vadEnabled = true;
    private boolean streamMode = false;
    private VadListener vadListener;
    private CloudbuRecognizer.SpeechListener speechListener;
    /**
     * When true, the next frame that reaches a working input fires onRecordStart once.
     */
    private boolean firstRecordPending = false;

    public VoiceSession() {
        // This task is queued first, so every later task this session submits finds the engine
        // already constructed and initialized.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                engine = new LibraryEngine();
                engine.init();
            }
        });
    }

    /**
     * Writes the most significant byte first; for example 300 becomes 0x00, 0x00, 0x01, 0x2C.
     */
    private static byte[] intToBytes(int value) {
        byte[] byteArray = new byte[4];
        byteArray[0] = (byte) ((value >> 24) & 0xFF);
        byteArray[1] = (byte) ((value >> 16) & 0xFF);
        byteArray[2] = (byte) ((value >> 8) & 0xFF);
        byteArray[3] = (byte) (value & 0xFF);
        return byteArray;
    }

    private void callAudioData(byte[] audioData) {
        if (audioInput != null) {
            audioInput.writeAudio(audioData);
        }
    }

    /**
     * Sums the lengths first so that one array of exact size is allocated, then copies the arrays
     * in argument order; a null argument throws NullPointerException.
     */
    private byte[] concatBytes(byte[]... byteArrays) {
        int totalLength = 0;
        for (byte[] byteArray : byteArrays) {
            totalLength += byteArray.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] byteArray : byteArrays) {
            System.arraycopy(byteArray, 0, result, offset, byteArray.length);
            offset += byteArray.length;
        }
        return result;
    }

    // Chunks are sent in pairs, prefixed with their combined length as a big-endian int.
    private synchronized void appendChunk(byte[] audioData) {
        // Example: chunks of 30 and 34 bytes give the header 0, 0, 0, 64 followed by those 64
        // bytes, a 68-byte write; a lone chunk stays queued until the next one arrives.
        pendingChunks.add(audioData);
        if (pendingChunks.size() >= 2) {
            byte[] header = intToBytes(pendingChunks.get(0).length + pendingChunks.get(1).length);
            byte[] combinedAudio = concatBytes(header, pendingChunks.get(0), pendingChunks.get(1));
            callAudioData(combinedAudio);
            pendingChunks.clear();
        }
    }

    /**
     * Resets the engine before setting its mode on the executor thread. lpcOnlyFlag wins, so
     * (true, true) and (false, true) give mode 8, (true, false) gives 15 and (false, false) gives
     * 16.
     */
    public synchronized void setEngineMode(boolean pnbOnlyFlag, boolean lpcOnlyFlag) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (engine != null) {
                    engine.reset();
                    if (lpcOnlyFlag) {
                        engine.setMode(8);
                    } else if (pnbOnlyFlag) {
                        engine.setMode(15);
                    } else {
                        engine.setMode(16);
                    }
                }
            }
        });
    }

    /**
     * Stops both sources, but keeps the audio input for reuse and drops the recorder, so the next
     * getAudioRecorder call builds a new one.
     */
    public synchronized void stopRecording() {
        HiVoiceLog.info(TAG, "audioInput " + audioInput);
        if (audioInput != null) {
            audioInput.stopRecord();
        }
        HiVoiceLog.info(TAG, "audioRecord " + audioRecorder);
        if (audioRecorder != null) {
            audioRecorder.stopRecord();
            audioRecorder = null;
        }
    }

    /**
     * The checks run in this order, so onRecordStart fires on the first frame that reaches a
     * working input even when that frame is then rejected as null or not exactly 640 bytes. The
     * flag is cleared only when a listener exists to receive the call.
     */
    public synchronized void feedAudio(byte[] buffer, int offset, int count) {
        if (audioInput == null) {
            HiVoiceLog.warn(TAG, "audioInput null");
            return;
        }
        if (!audioInput.isWorking()) {
            HiVoiceLog.warn(TAG, "audioInput no working");
            return;
        }
        if (firstRecordPending && HiVoiceEnv.getErrorListener() != null) {
            HiVoiceEnv.getErrorListener().onRecordStart();
            firstRecordPending = false;
        }
        if (buffer == null) {
            HiVoiceLog.warn(TAG, "buffer null");
            return;
        }
        if (640 != buffer.length) {
            HiVoiceLog.warn(TAG, "buffer length error");
            return;
        }
        // The listener sees each frame before detection, so it also sees frames that a voice event
        // later stops.
        if (dataCallbackEnabled && HiVoiceEnv.getErrorListener() != null) {
            HiVoiceEnv.getErrorListener().onAudioData(buffer);
        }
        processAudio(buffer);
    }

    /**
     * Runs on the executor thread after all earlier submitted work. Detection comes before stream
     * mode, so a frame that triggers the event is reported to both listeners and is then neither
     * encoded nor written.
     */
    public synchronized void processAudio(final byte[] audio) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (engine != null && isVadEnabled()) {
                        int result = engine.detectVoiceActivity(audio);
                        // 100 is the engine's voice activity detection result
                        if (100 == result) {
                            HiVoiceLog.debug(TAG, "vad detect");
                            if (vadListener != null) {
                                vadListener.onVadDetected();
                            }
                            if (speechListener != null) {
                                speechListener.onVadDetected();
                            }
                            return;
                        }
                    }
                    // In stream mode the engine's encoded output goes through pair batching;
                    // otherwise, or when no engine exists, the raw frame goes straight to the
                    // input.
                    if (streamMode && engine != null) {
                        byte[] encoded = engine.encode(audio);
                        appendChunk(encoded);
                    } else {
                        callAudioData(audio);
                    }
                }
            }
        });
    }

    /**
     * Turns off both feedAudio callbacks before cancelling, so frames that still arrive fire
     * neither onRecordStart nor onAudioData.
     */
    public synchronized void reset() {
        setDataCallbackEnabled(false);
        setFirstRecordPending(false);
        cancelInput();
        stopRecording();
        // Queued so that frames already submitted are handled before the unpaired chunk is dropped.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                clearPendingChunks();
            }
        });
    }

    private synchronized void clearPendingChunks() {
        pendingChunks.clear();
    }

    /**
     * Does nothing until getAudioInput has created the input.
     */
    public void cancelInput() {
        if (audioInput != null) {
            audioInput.cancel();
        }
    }

    /**
     * Queued, so frames already submitted are processed before the engine is released.
     */
    public void stopEngine() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (engine != null) {
                    engine.release();
                }
            }
        });
    }

    /**
     * Without an input, returns a freshly constructed AudioInfo instead of null.
     */
    public AudioInfo getAudioInfo() {
        return audioInput != null ? audioInput.getAudioInfo() : new AudioInfo();
    }

    /**
     * Creates the input lazily on the first call and returns that same instance afterwards,
     * including after stopRecording and reset.
     */
    public synchronized AudioInput getAudioInput() {
        if (audioInput == null) {
            audioInput = new AudioInputImpl();
        }
        return audioInput;
    }

    /**
     * Passes this session to the recorder; a new recorder is built after stopRecording clears the
     * field.
     */
    public synchronized AudioRecorder getAudioRecorder() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorderImpl(this);
        }
        return audioRecorder;
    }

    public boolean isVadEnabled() {
        return vadEnabled;
    }

    public void setVadEnabled(boolean enabled) {
        vadEnabled = enabled;
    }

    public synchronized void setDataCallbackEnabled(boolean enabled) {
        dataCallbackEnabled = enabled;
    }

    public void setStreamMode(boolean enabled) {
        streamMode = enabled;
    }

    public synchronized void setFirstRecordPending(boolean pending) {
        firstRecordPending = pending;
    }

    public synchronized void setPendingFlag(boolean flag) {
        pendingFlag = flag;
    }

    public void setVadListener(VadListener listener) {
        vadListener = listener;
    }

    public void setSpeechListener(CloudbuRecognizer.SpeechListener listener) {
        speechListener = listener;
    }
}
