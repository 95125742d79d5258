/*
 * Plain holder for two flags, a start and end index and an offset, with no checks on the values
 * set. The offset can be set but has no getter.
 */
package unnamed;

public class StateHolder {
    private boolean flagOne = false;
    private boolean flagTwo = false;
    /**
     * Both indexes start at -2 until a setter assigns them.
     */
    private int startIndex = -2;
    private int endIndex = -2;
    private int offset = 0;

    public int getEndIndex() {
        return this.endIndex;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public boolean isFlagOne() {
        return this.flagOne;
    }

    public boolean isFlagTwo() {
        return this.flagTwo;
    }

    public void setFlagOne(boolean flagOne) {
        this.flagOne = flagOne;
    }

    public void setFlagTwo(boolean flagTwo) {
        this.flagTwo = flagTwo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }
}
