/*
 * Stand-in for the device microphone (no microphone here): "records" 16 kHz 16-bit mono PCM from the file named
 * by the system property "athena.mic.file", feeding it to the voice session in 640-byte frames (20 ms each) until
 * the file ends or recording stops.
 */
package unnamed;

import com.huawei.hivoice.cloud.sdkimpl.VoiceSession;
import com.huawei.hivoice.cloud.utils.HiVoiceLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioRecorderImpl implements AudioRecorder {
    private final VoiceSession session;

    private volatile boolean recording;

    public AudioRecorderImpl(VoiceSession session) {
        this.session = session;
    }

    @Override
    public void startRecord() {
        final String file = System.getProperty("athena.mic.file");
        if (file == null || recording) {
            HiVoiceLog.warn("AudioRecorderImpl", "no microphone input");
            return;
        }
        recording = true;
        new Thread(() -> {
            byte[] frame = new byte[640];
            try (InputStream in = new FileInputStream(file)) {
                while (recording && in.readNBytes(frame, 0, frame.length) == frame.length) {
                    session.feedAudio(frame.clone(), 0, frame.length);
                }
            } catch (IOException e) {
                HiVoiceLog.warn("AudioRecorderImpl", "read " + e.getMessage());
            }
            recording = false;
        }, "mic").start();
    }

    @Override
    public void stopRecord() {
        recording = false;
    }
}
