package unnamed;

import android.app.Activity;

import com.huawei.works.contact.entity.UserInfo;

import java.util.List;

/**
 * 处理联系人回调的接口
 */
public interface UserInfoCallback {
    /**
     * 查询结果的分组
     */
    void onUsersGrouped(List<UserInfo> datas, String group);

    /**
     * 加载到本地的数据
     */
    void onUsersLoaded(List<UserInfo> models);

    /**
     * 单个用户的点击事件
     */
    void onUserSelected(UserInfo model);

    /**
     * 处理其他用户行为
     */
    void onUserAction(UserInfo model, Activity activity);
}
