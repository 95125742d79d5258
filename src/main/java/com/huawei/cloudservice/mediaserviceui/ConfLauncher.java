package com.huawei.cloudservice.mediaserviceui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediaserviceui.handle.InviteResultCallback;
import com.huawei.cloudservice.mediaserviceui.handle.InvitedUserModel;

import java.util.List;

/**
 * What the host app lends the meeting pages: the picker that invites users.
 */
public final class ConfLauncher {
    private static final ConfLauncher INSTANCE = new ConfLauncher();

    private InviteHandler inviteHandler;

    public static ConfLauncher getInstance() {
        return INSTANCE;
    }

    public InviteHandler getInviteHandler() {
        return inviteHandler;
    }

    public void setInviteHandler(InviteHandler inviteHandler) {
        this.inviteHandler = inviteHandler;
    }

    /**
     * Picks users to invite, leaving out those given, and sends invitations again.
     */
    public interface InviteHandler {
        void selectUsers(Activity activity, List<InvitedUserModel> excluded,
            InviteResultCallback<List<InvitedUserModel>> callback);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void resendInvitation(ConferenceInfo conferenceInfo, Context context);
    }
}
