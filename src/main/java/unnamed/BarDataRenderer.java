/*
 * Turns each entry of a bar data set into rectangles in the buffer inherited from BarBufferBase,
 * with bars lying horizontally: the entry's x sets the bar's bottom and top (half of barWidth
 * either side of x), and its y values set left and right. A stacked entry gives one rectangle per
 * stack value, and a plain entry gives one rectangle from zero to y. phaseX limits how many
 * entries are drawn, phaseY scales the value axis, and reset() runs once after every entry has
 * been added.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public class BarDataRenderer extends BarBufferBase {
    public BarDataRenderer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void drawDataSet(BarEntryDataSet dataSet) {
        // The loop runs while i < size, so a fractional product still draws the partial entry: 10
        // entries at phaseX 0.55 gives 5.5, which draws indices 0 to 5, six bars.
        float size = dataSet.getEntryCount() * phaseX;
        float halfWidth = barWidth / 2.0f;
        for (int i = 0; i < size; i++) {
            BarEntry barEntry = dataSet.getEntryForIndex(i);
            if (barEntry != null) {
                float x = barEntry.getX();
                float y = barEntry.getY();
                float[] vals = barEntry.getYVals();
                if (this.containsStacks && vals != null) {
                    // Positive values stack up from zero, negative ones from the negative sum
                    float negY = -barEntry.getNegativeSum();
                    float posY = 0.0f;
                    int index = 0;
                    // For vals {2, -1, 3, -4} with a negative sum of 5, the positive segments are
                    // [0,2] and [2,5] and the negative segments are [-5,-4] and [-4,0], so the
                    // negative part of the stack ends exactly at zero.
                    while (index < vals.length) {
                        float value = vals[index];
                        float yStart;
                        float yEnd;
                        if (value >= 0.0f) {
                            yStart = posY;
                            yEnd = value + posY;
                            posY = yEnd;
                        } else {
                            yStart = negY;
                            yEnd = Math.abs(value) + negY;
                            negY = Math.abs(value) + negY;
                        }
                        float bottom = x - halfWidth;
                        float top = x + halfWidth;
                        float left;
                        float right;
                        // When inverted, the larger end goes to left, so the bar's sides are
                        // swapped but cover the same span.
                        if (this.inverted) {
                            left = yStart >= yEnd ? yStart : yEnd;
                            right = yStart <= yEnd ? yStart : yEnd;
                        } else {
                            left = yStart <= yEnd ? yStart : yEnd;
                            right = yStart >= yEnd ? yStart : yEnd;
                        }
                        addBar(left * this.phaseY, top, right * this.phaseY, bottom);
                        index++;
                    }
                } else {
                    float bottom = x - halfWidth;
                    float top = x + halfWidth;
                    float left;
                    float right;
                    if (this.inverted) {
                        left = y >= 0.0f ? y : 0.0f;
                        right = y <= 0.0f ? y : 0.0f;
                    } else {
                        right = y >= 0.0f ? y : 0.0f;
                        left = y <= 0.0f ? y : 0.0f;
                    }
                    // Only the non-zero side is scaled. For y = -3, not inverted, right is 0 and
                    // left becomes -3 * phaseY. Inverted with y = 4 gives left = 4, right = 0, so
                    // the else branch scales left.
                    if (right > 0.0f) {
                        right *= this.phaseY;
                    } else {
                        left *= this.phaseY;
                    }
                    addBar(left, top, right, bottom);
                }
            }
        }
        reset();
    }
}
