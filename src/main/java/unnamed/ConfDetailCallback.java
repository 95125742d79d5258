package unnamed;

import com.huawei.cloudservice.mediaserviceui.conference.bean.ConfDetailResponse;

/**
 * Told the detail of a conference once it is loaded.
 */
public interface ConfDetailCallback {
    void onConfDetailLoaded(ConfDetailResponse.ConferenceData data);
}
