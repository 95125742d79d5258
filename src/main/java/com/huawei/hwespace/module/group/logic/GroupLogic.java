package com.huawei.hwespace.module.group.logic;

import android.text.TextUtils;

import com.huawei.hwespace.R;
import com.huawei.im.esdk.contacts.group.ConstGroupManager;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;

import java.util.ArrayList;
import java.util.List;

import unnamed.PromptMessageGenerator;
import unnamed.ResourceHelper;

/**
 * The changes of one group that the group screens make.
 */
public class GroupLogic {
    /**
     * Message type of a prompt (a line about a change of the group) in the chat.
     */
    public static final int MSG_TYPE_PROMPT = 10;

    private final ConstGroup group;

    public GroupLogic(ConstGroup group) {
        this.group = group;
    }

    public ConstGroup getGroup() {
        return group;
    }

    public String getGroupId() {
        return group.getGroupId();
    }

    /**
     * Makes managers the group's admins and tells the chat who was made one.
     */
    public void setManagers(List<ConstGroupContact> managers) {
        List<ConstGroupContact> before = ConstGroupManager.ins().getManagers(getGroupId());
        ConstGroupManager.ins().setManagers(getGroupId(), managers);
        List<String> added = new ArrayList<>();
        for (ConstGroupContact manager : managers) {
            if (!before.contains(manager)) {
                added.add(manager.getContactName(false));
            }
        }
        if (!added.isEmpty()) {
            PromptMessageGenerator.generate(ResourceHelper.formatString(R.string.im_group_manager_added,
                    TextUtils.join(", ", added)), group, MSG_TYPE_PROMPT);
        }
    }
}
