/*
 * Sends a blocking request that adds participants to a conference, or joins one. The constructor
 * converts the member collection into a ConfctrlAddAttendee that carries the handle derived from
 * the conference id, and the base request reads it back through getRequest. A
 * ConfctrlOnAddAttendeeResult reply is mapped to a response result by parseResult. onResult
 * broadcasts that result, and on a failed join it also releases the conference.
 */
package unnamed;

import com.huawei.ecs.mtk.log.Logger;
import com.huawei.im.esdk.conference.CtcMemberEntity;
import com.huawei.im.esdk.uportal.UportalCmdCode;
import com.huawei.im.esdk.uportal.UportalResponseResult;
import com.huawei.im.esdk.uportal.base.BaseUportalRequest;
import com.huawei.tup.confctrl.ConfctrlAddAttendee;
import com.huawei.tup.confctrl.ConfctrlAddAttendeeInfo;
import com.huawei.tup.confctrl.ConfctrlOnAddAttendeeResult;

import java.util.Collection;
import java.util.List;

public class AddAttendeeCommand extends BaseUportalRequest {

    /**
     * Built once in the constructor and returned unchanged by every getRequest call.
     */
    private ConfctrlAddAttendee attendeeRequest;

    /**
     * Picks the broadcast action and decides whether a non-success result triggers a conference
     * release.
     */
    private boolean isJoin;

    public AddAttendeeCommand(String cid, Collection<CtcMemberEntity> participants, boolean isJoin) {
        super(cid);
        int type = toConfHandle(cid);
        List list = AttendeeListConverter.convert(participants);
        // The count is taken from the converted list, so it always matches the list passed beside
        // it.
        ConfctrlAddAttendeeInfo attendeeInfo = new ConfctrlAddAttendeeInfo(list, list.size());
        attendeeRequest = new ConfctrlAddAttendee(attendeeInfo, type, null);
        this.isJoin = isJoin;
    }

    @Override
    public int getCmdCode() {
        return UportalCmdCode.UCC_ADD_ATTENDEE.value();
    }

    @Override
    protected boolean isBlocking() {
        return true;
    }

    @Override
    protected String getAction() {
        return isJoin ? "com.huawei.espace.module.ctc.conference_join" : "com.huawei.espace.module.ctc.add_member";
    }

    @Override
    protected UportalResponseResult parseResult(Object object) {
        // Any other reply type, or a reply whose param is null, ends as URE_Unknown.
        if (object instanceof ConfctrlOnAddAttendeeResult) {
            ConfctrlOnAddAttendeeResult.Param param = ((ConfctrlOnAddAttendeeResult) object).param;
            if (param != null) {
                return toResponseResult(param.ret);
            }
        }
        return UportalResponseResult.URE_Unknown;
    }

    @Override
    protected Object getRequest() {
        return attendeeRequest;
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
        return true;
    }

    @Override
    protected int getResultCode(Object object) {
        // Any non-null reply gives code 0 and null gives -1; the actual outcome comes from
        // parseResult.
        return object != null ? 0 : -1;
    }

    @Override
    public void onResult(UportalResponseResult resultCode, Object object) {
        // The result is broadcast first, so listeners see the failed join before the release
        // command runs.
        sendResponse(buildResponseData(resultCode));
        // 需要加入会议时，加入会议结果不为成功，主动退出会议
        if (isJoin && resultCode != UportalResponseResult.URE_ResponseSuccess) {
            Logger.info("eSpaceService", "Conference : join conf failed, release conf");
            new ConferenceReleaseCommand(confId).execute();
        }
    }
}
