package unnamed;

import com.huawei.works.athena.model.userinfo.UserInfo;

/**
 * A mail to write to a person found in the dialogue.
 */
public class EmailInfoBean {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
