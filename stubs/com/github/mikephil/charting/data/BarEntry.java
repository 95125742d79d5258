/*
 * Stand-in (the chart library is not served): one bar of a bar chart, a single value or a stack of values.
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;
    private final float[] yVals;
    private float negativeSum;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
        this.yVals = null;
    }

    /**
     * A stacked bar: its value is the sum of the stack.
     */
    public BarEntry(float x, float[] yVals) {
        this.x = x;
        this.yVals = yVals;
        float sum = 0f;
        for (float v : yVals) {
            sum += v;
            if (v < 0f) {
                negativeSum += -v;
            }
        }
        this.y = sum;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float[] getYVals() {
        return yVals;
    }

    /**
     * @return the sum of the stack's negative values, as a positive number
     */
    public float getNegativeSum() {
        return negativeSum;
    }
}
