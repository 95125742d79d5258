package unnamed;

/**
 * The format of the recorded audio: 16 kHz, 16-bit, mono PCM unless set otherwise.
 */
public class AudioConfig {
    public String encoding = "pcm";

    public int sampleRate = 16000;

    public int bitsPerSample = 16;

    public int channels = 1;
}
