/*
 * Stand-in for the speech SDK's native engine (voice activity detection and audio encoding), which is not
 * available here. Detection is by energy: once a voiced frame has been seen, the first silent 640-byte frame
 * (16-bit samples all under the threshold) ends the speech and answers 100. Encoding passes the PCM through.
 */
package com.huawei.hivoice.cloud.library;

public class LibraryEngine {
    private static final int SILENCE = 500;

    private boolean voiced;

    private int mode;

    public void init() {
        voiced = false;
    }

    public void reset() {
        voiced = false;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int detectVoiceActivity(byte[] frame) {
        int peak = 0;
        for (int i = 0; i + 1 < frame.length; i += 2) {
            int sample = (short) ((frame[i] & 0xFF) | (frame[i + 1] << 8));
            peak = Math.max(peak, Math.abs(sample));
        }
        if (peak >= SILENCE) {
            voiced = true;
            return 0;
        }
        return voiced ? 100 : 0;
    }

    public byte[] encode(byte[] frame) {
        return frame.clone();
    }

    public void release() {
        voiced = false;
    }
}
