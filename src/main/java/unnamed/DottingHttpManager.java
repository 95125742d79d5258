/*
 * Reports meeting events by wrapping each event's label object in nested payload objects and
 * sending them through the network service. Each public method tags its event with a fixed event
 * id and page id and delegates to the four-argument dotting, which builds the payload. That
 * payload goes to dotting(Object), which logs it and posts it asynchronously. Payloads that fail,
 * or that get a reply other than "ok", are added to the session's pending list. After the next
 * "ok" reply, that list is copied, cleared and re-sent. Every method first asks RedirectProxy, and
 * when the result's isSupport is set, it skips its own body.
 */
package unnamed;

import com.google.gson.Gson;
import com.huawei.conference.LogUI;
import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.conference.model.dotting.ClientEventDottingData;
import com.huawei.conference.model.dotting.ConnectionQualityData;
import com.huawei.conference.model.dotting.ConnectionQualityToastData;
import com.huawei.conference.model.dotting.DottingAppData;
import com.huawei.conference.model.dotting.DottingBaseData;
import com.huawei.conference.model.dotting.DottingData;
import com.huawei.conference.model.dotting.DottingData2;
import com.huawei.conference.model.dotting.DottingPage;
import com.huawei.conference.model.dotting.HostChangeData;
import com.huawei.conference.model.dotting.JoinFailedData;
import com.huawei.conference.model.dotting.JoinFailedData2;
import com.huawei.conference.model.dotting.JoinSucceededData;
import com.huawei.conference.model.dotting.LeaveMeetingData;
import com.huawei.conference.model.dotting.ReconnectionData;
import com.huawei.conference.model.dotting.ShareScreenData;
import com.huawei.conference.UserSession;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.ArrayList;
import java.util.List;

public class DottingHttpManager {

    /**
     * 打关键点  加入会议成功(join_succeeded)
     */
    public static void joinSucceeded(JoinSucceededData lableValue) {
        // When the redirect proxy reports isSupport for this signature, the call is handled there
        // and nothing is sent.
        if (RedirectProxy.redirect("joinSucceeded(com.huawei.conference.model.dotting.JoinSucceededData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        // autoPageView is passed as false here and in every other public event method.
        dotting("join_succeeded", "PD11BB1A913E62F", false, lableValue);
    }

    /**
     * 打关键点  加入会议失败(join_failed)
     */
    public static void joinFailed(JoinFailedData lableValue) {
        if (RedirectProxy.redirect("joinFailed(com.huawei.conference.model.dotting.JoinFailedData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        // The returned payload is null when reporting is disabled, and then no follow-up is sent.
        // Under redirection, it is whatever the proxy result holds.
        DottingBaseData dottingBaseData = dotting("join_failed", "PD11BB3D34F2CB4", false, lableValue);
        if (dottingBaseData != null) {
            List<DottingData> listDotting = (List<DottingData>) dottingBaseData.getData();
            // A payload built by dotting holds exactly one DottingData, so index zero is its only
            // entry.
            String eId = listDotting.get(0).getEid();
            dottingFailed(eId);
        }
    }

    /**
     * 打关键点  加入会议失败(join_failed)
     */
    private static void dottingFailed(String eId) {
        if (RedirectProxy.redirect("dottingFailed(java.lang.String)",
                new Object[]{eId},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        // This checks the same enable flag as dotting, so with reporting off, nothing is built or
        // sent.
        if (!AppInfoAdapter.isDottingEnabled()) {
            return;
        }
        DottingBaseData<List<DottingData>> dottingData = new DottingBaseData<>("dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4");
        List<DottingData> listData = new ArrayList<>();
        // A DottingData2 carries the eid of the join_failed record just sent. Its context holds
        // only an empty JoinFailedData2 and no custom label entry.
        DottingData d = new DottingData2();
        d.setEid(eId);

        //context
        DottingBaseData<List<Object>> dottingContextData = new DottingBaseData<>("dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0");
        List<Object> dottingLabelDatas = new ArrayList<>();

        //dottingData
        DottingBaseData<JoinFailedData2> dottingLable2 = new DottingBaseData<>("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        JoinFailedData2 dottingPersonAllData = new JoinFailedData2();
        dottingLable2.setData(dottingPersonAllData);
        dottingLabelDatas.add(dottingLable2);

        dottingContextData.setData(dottingLabelDatas);
        // The context is stored as a JSON string inside the record, not as a nested object.
        d.setCo(new Gson().toJson(dottingContextData));

        listData.add(d);
        dottingData.setData(listData);
        dotting(dottingData);
    }

    /**
     * 打关键点  共享屏幕(shareScreen)
     */
    public static void shareScreen(ShareScreenData lableValue) {
        if (RedirectProxy.redirect("shareScreen(com.huawei.conference.model.dotting.ShareScreenData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        // The shareScreen, clientEventNotify and hostChangeNotify methods all use the event id
        // client_event. The last two also share the same page id, so only their label payloads
        // tell them apart.
        dotting("client_event", "PD11BD62A97DE70", false, lableValue);
    }

    /**
     * 打关键点  客户端事件(clientEventNotify)
     */
    public static void clientEventNotify(ClientEventDottingData lableValue) {
        if (RedirectProxy.redirect("clientEventNotify(com.huawei.conference.model.dotting.ClientEventDottingData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        dotting("client_event", "PE0CDC9226A26CE", false, lableValue);
    }

    /**
     * 打关键点  主持人变更通知(hostChangeNotify)
     */
    public static void hostChangeNotify(HostChangeData lableValue) {
        if (RedirectProxy.redirect("hostChangeNotify(com.huawei.conference.model.dotting.HostChangeData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        dotting("client_event", "PE0CDC9226A26CE", false, lableValue);
    }

    /**
     * 打关键点  连接质量(connection_quality)
     */
    public static void connectionQuality(ConnectionQualityData lableValue) {
        if (RedirectProxy.redirect("connectionQuality(com.huawei.conference.model.dotting.ConnectionQualityData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        dotting("connection_quality", "PDC79445834E4F9", false, lableValue);
    }

    /**
     * 打关键点  连接质量提示(popup_alarm)
     */
    public static void connectionQualityToast(ConnectionQualityToastData lableValue) {
        if (RedirectProxy.redirect("connectionQualityToast(com.huawei.conference.model.dotting.ConnectionQualityToastData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        dotting("popup_alarm", "P54464F860E9D3A", false, lableValue);
    }

    /**
     * 打关键点  离开会议(leave_meeting)
     */
    public static void leaveMeeting(LeaveMeetingData lableValue) {
        if (RedirectProxy.redirect("leaveMeeting(com.huawei.conference.model.dotting.LeaveMeetingData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        dotting("leave_meeting", "PD11BBE8B071458", false, lableValue);
    }

    /**
     * 打关键点  重连(reconnection)
     */
    public static void reconnection(ReconnectionData lableValue) {
        if (RedirectProxy.redirect("reconnection(com.huawei.conference.model.dotting.ReconnectionData)",
                new Object[]{lableValue},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        dotting("reconnection", "PD11BB6EC45048B", false, lableValue);
    }

    /**
     * The method builds a payload with one record whose context list has two entries. The first is
     * a page entry built from the event id, the page id, autoPageView and the session's app info.
     * The second is the label object serialized to JSON. The payload is sent and then returned, or
     * null is returned when reporting is disabled.
     */
    private static <T> DottingBaseData dotting(String eid, String pageId, boolean autoPageView, final T lableValue) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("dotting(java.lang.String,java.lang.String,boolean,java.lang.Object)", new Object[]{eid, pageId, new Boolean(autoPageView), lableValue}, null, RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect);
        if (redirect.isSupport) {
            // A redirected call returns the proxy's result in place of a built payload.
            return (DottingBaseData) redirect.result;
        }
        if (!AppInfoAdapter.isDottingEnabled()) {
            return null;
        }
        DottingBaseData<List<DottingData>> dottingData = new DottingBaseData<List<DottingData>>("dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4");
        List<DottingData> listData = new ArrayList<>();
        DottingData d = new DottingData();

        //context
        DottingBaseData<List<Object>> dottingContextData = new DottingBaseData<List<Object>>("dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0");
        List<Object> dottingLabelDatas = new ArrayList<>();

        //dottingData
        DottingBaseData<DottingPage> dottingLable2 = new DottingBaseData<>("dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0");
        DottingAppData dottingAppData = new DottingAppData(autoPageView, UserSession.getInstance().getDottingAppInfo());
        // The page entry takes d.getEid() from a record whose eid was never set here, so it holds
        // whatever DottingData starts with.
        DottingPage dottingPersonAllData = new DottingPage(d.getEid(), eid, pageId, dottingAppData);
        dottingLable2.setData(dottingPersonAllData);
        dottingLabelDatas.add(dottingLable2);

        //custom label data
        DottingBaseData<DottingBaseData<String>> dottingLablePerson = new DottingBaseData<>("dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0");
        DottingBaseData<String> dottingContextDataLabel = new DottingBaseData<>();
        // The label is serialized by Gson into a string and nested inside a schema-less wrapper.
        dottingContextDataLabel.setData(new Gson().toJson(lableValue));
        dottingLablePerson.setData(dottingContextDataLabel);
        dottingLabelDatas.add(dottingLablePerson);

        dottingContextData.setData(dottingLabelDatas);
        d.setCo(new Gson().toJson(dottingContextData));

        listData.add(d);
        dottingData.setData(listData);
        dotting(dottingData);
        // The payload is returned right after the send starts, before any reply arrives.
        return dottingData;
    }

    /**
     * Sends one payload. The result arrives later through the callback, so failures are never seen
     * by the caller and are only queued for retry.
     */
    private static void dotting(Object object) {
        if (RedirectProxy.redirect("dotting(java.lang.Object)",
                new Object[]{object},
                null,
                RedirectController.com_huawei_conference_net_DottingHttpManager$PatchRedirect).isSupport) {
            return;
        }
        // The full request JSON is logged before each send, including re-sends.
        LogUI.info("DottingHttpManager", "requestData: " + new Gson().toJson(object));
        NetworkManager.getInstance().getService().report(object).setCallback(new HttpCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("DottingHttpManager$1(java.lang.Object)", new Object[]{object}, this, RedirectController.com_huawei_conference_net_DottingHttpManager$1$PatchRedirect).isSupport;
            }

            @Override
            protected void onFail(int code, String msg) {
                if (RedirectProxy.redirect("onFail(int,java.lang.String)", new Object[]{new Integer(code), msg}, this, RedirectController.com_huawei_conference_net_DottingHttpManager$1$PatchRedirect).isSupport) {
                    return;
                }
                LogUI.info("DottingHttpManager", "onFailure: " + msg + ", code: " + code);
                // A failed payload is kept in the session's pending list. It is sent again only
                // after some later send gets an "ok" reply.
                UserSession.getInstance().getPendingDottingList().add(object);
            }

            @Override
            protected void onSuccess(Object data) {
                if (RedirectProxy.redirect("onSuccess(java.lang.Object)", new Object[]{data}, this, RedirectController.com_huawei_conference_net_DottingHttpManager$1$PatchRedirect).isSupport) {
                    return;
                }
                // The reply is cast to String; any other type would fail the cast here.
                onSuccess((String) data);
            }

            protected void onSuccess(String string) {
                if (RedirectProxy.redirect("onSuccess(java.lang.String)", new Object[]{string}, this, RedirectController.com_huawei_conference_net_DottingHttpManager$1$PatchRedirect).isSupport) {
                    return;
                }
                // Any reply other than exactly "ok", including null, counts as a failure and
                // queues the payload.
                if (!"ok".equals(string)) {
                    LogUI.info("DottingHttpManager", "onFailure: response is not ok");
                    UserSession.getInstance().getPendingDottingList().add(object);
                    return;
                }
                LogUI.info("DottingHttpManager", "onSuccess");
                if (UserSession.getInstance().getPendingDottingList().size() > 0) {
                    List<Object> dottingBaseDataList = new ArrayList<>();
                    // The pending list is copied and then cleared before re-sending. This way,
                    // items that fail again are added back to an empty list rather than to the one
                    // being iterated.
                    dottingBaseDataList.addAll(UserSession.getInstance().getPendingDottingList());
                    UserSession.getInstance().getPendingDottingList().clear();
                    for (Object obj : dottingBaseDataList) {
                        dotting(obj);
                    }
                }
            }

            @CallSuper
            public void hotfixCallSuper__onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @CallSuper
            public void hotfixCallSuper__onSuccess(Object data) {
                super.onSuccess(data);
            }
        }).start();
    }
}
