package com.huawei.works.athena.view;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.athena.model.userinfo.UserInfo;

import unnamed.ActivityIntentBean;
import unnamed.EmailInfoBean;
import unnamed.EmailSearchIntent;

/**
 * The base of the assistant's dialogue screens: what a person found in the dialogue leads to opens the
 * module that does it, through its route.
 */
public class MainActivity extends AppCompatActivity {
    public void showContactInfo(UserInfo userInfo) {
        UrlRouter.openUserProfile(this, userInfo.w3account);
    }

    public void showSendMessage(UserInfo userInfo) {
        UrlRouter.openUserDetail(this, userInfo.w3account);
    }

    public void showSendEmail(EmailInfoBean emailInfoBean) {
        UrlRouter.openUrl(this, "ui://welink.mail/writeMail?to=" + Uri.encode(emailInfoBean.getUserInfo().email));
    }

    public void showSearchEmail(EmailSearchIntent intent) {
        UrlRouter.openUrl(this, "ui://welink.mail/search?from=" + Uri.encode(intent.userInfo.email) + "&start="
            + intent.start + "&end=" + intent.end);
    }

    public void showIsaleActivity(ActivityIntentBean intent) {
        showContactInfo(intent.userInfo);
    }

    public void showLive(UserInfo userInfo) {
        showContactInfo(userInfo);
    }
}
