/*
 * Stand-in (the chart library is not served): the entries of one bar data set.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarEntryDataSet {
    private final List<BarEntry> entries;

    public BarEntryDataSet(List<BarEntry> entries) {
        this.entries = entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
