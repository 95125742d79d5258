package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;

/**
 * The audio of one utterance as it is recorded; readers wait for more until it is finished.
 */
public class AudioInfo {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    private boolean finished;

    public synchronized void write(byte[] audio) {
        data.write(audio, 0, audio.length);
        notifyAll();
    }

    public synchronized void finish() {
        finished = true;
        notifyAll();
    }

    public synchronized byte[] getData() {
        return data.toByteArray();
    }

    /**
     * @return the bytes after offset, waiting for them while recording goes on; empty once finished
     */
    public synchronized byte[] readFrom(int offset) throws InterruptedIOException {
        while (data.size() <= offset && !finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                throw new InterruptedIOException("audio read interrupted");
            }
        }
        byte[] all = data.toByteArray();
        byte[] chunk = new byte[Math.max(0, all.length - offset)];
        System.arraycopy(all, offset, chunk, 0, chunk.length);
        return chunk;
    }
}
