/*
 * Stand-in (the chart library is not served): the buffer that a bar renderer fills with each bar's left, top, right
 * and bottom.
 */
package unnamed;

public abstract class BarBufferBase {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected float barWidth = 1f;
    protected boolean containsStacks;
    protected boolean inverted;

    /**
     * @param size number of floats, four per bar
     */
    public BarBufferBase(int size, int dataSetCount, boolean containsStacks) {
        this.buffer = new float[size];
        this.containsStacks = containsStacks;
    }

    public abstract void drawDataSet(BarEntryDataSet dataSet);

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    protected void reset() {
        index = 0;
    }
}
