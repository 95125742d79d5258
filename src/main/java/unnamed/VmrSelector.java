package unnamed;

import com.huawei.preconfui.model.VmrInfo;

/**
 * Selector of a cloud meeting room.
 */
public class VmrSelector {
    /**
     * Hears which room was chosen.
     */
    public interface VmrSelectListener {
        void onVmrSelected(VmrInfo vmr, int position);
    }
}
