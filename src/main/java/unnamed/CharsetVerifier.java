package unnamed;

/**
 * Base of the charset verifiers: a byte's class and the next state are packed eight 4-bit entries to an int in the
 * subclass's class table ("cclass") and state table ("states", stFactor classes per state).
 */
public abstract class CharsetVerifier {
    public static final int START = 0;
    public static final int ERROR = 1;
    public static final int ITS_ME = 2;

    public int[] getClassTable() {
        return new int[0];
    }

    public int[] getStates() {
        return new int[0];
    }

    public int getStFactor() {
        return 0;
    }

    public String getCharsetName() {
        return null;
    }

    public boolean isUCS2() {
        return false;
    }

    private static int nibble(int[] table, int index) {
        return (table[index >> 3] >> ((index & 7) << 2)) & 0xF;
    }

    public static int getNextState(CharsetVerifier verifier, byte b, int state) {
        int byteClass = nibble(verifier.getClassTable(), b & 0xFF);
        return nibble(verifier.getStates(), state * verifier.getStFactor() + byteClass);
    }

    /**
     * @return whether the bytes are text in this verifier's charset: no step errs, and the last character is whole
     */
    public boolean verify(byte[] data) {
        int state = START;
        for (byte b : data) {
            state = getNextState(this, b, state);
            if (state == ERROR) {
                return false;
            }
            if (state == ITS_ME) {
                return true;
            }
        }
        return state == START;
    }
}
