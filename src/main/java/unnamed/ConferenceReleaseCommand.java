/*
 * Describes a conference-release request for the uportal request base. The conference id is the
 * whole payload, sent under a fixed action and command code. The request does not block, is never
 * retried, needs no acknowledgement and names no response class.
 */
package unnamed;

import com.huawei.im.esdk.uportal.UportalCmdCode;
import com.huawei.im.esdk.uportal.UportalResponseResult;
import com.huawei.im.esdk.uportal.base.BaseUportalRequest;

/**
 * Leaves and releases a conference on the server.
 */
public class ConferenceReleaseCommand extends BaseUportalRequest {
    public ConferenceReleaseCommand(String confId) {
        super(confId);
    }

    @Override
    public int getCmdCode() {
        return UportalCmdCode.UCC_RELEASE_CONF.value();
    }

    @Override
    protected boolean isBlocking() {
        return false;
    }

    @Override
    protected String getAction() {
        return "com.huawei.espace.module.ctc.release_conference";
    }

    @Override
    protected UportalResponseResult parseResult(Object object) {
        // An Integer result goes through the base's toResponseResult; anything else, null
        // included, becomes URE_Unknown.
        return object instanceof Integer ? toResponseResult((Integer) object) : UportalResponseResult.URE_Unknown;
    }

    @Override
    protected Object getRequest() {
        return confId;
    }

    @Override
    protected Class getResponseClass() {
        return null;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    protected boolean isAckRequired() {
        return false;
    }

    @Override
    protected int getResultCode(Object object) {
        // Any non-null result object counts as code 0 and null as -1.
        return object != null ? 0 : -1;
    }

    @Override
    public void onResult(UportalResponseResult resultCode, Object object) {
        // Only the result code goes into the response data; the result object is not used here.
        sendResponse(buildResponseData(resultCode));
    }
}
