/*
 * Builds the preview of the chosen forward targets inside a group view, picking a layout by how
 * many recent-chat sessions were chosen. inflate sends a lone contact to inflateOneContact, a lone
 * group to inflateOneGroup, and two or more sessions to a grid filled by HeadsAdapter. The group
 * preview also fills a member grid through MemberHeadsAdapter, and OnHeadClickListener toggles it.
 * The inner adapters share the outer inflater and the avatar loaders. Every method first calls
 * RedirectProxy.redirect and returns at once, with the proxy's result where a value is due, when
 * that result reports isSupport.
 */
package com.huawei.hwespace.module.sharemessage.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.espacebundlesdk.contact.W3ContactWorker;
import com.huawei.hwespace.R;
import com.huawei.hwespace.module.chat.ui.ChatSizeConfig;
import com.huawei.hwespace.module.main.AvatarLoader;
import com.huawei.hwespace.module.main.GroupAvatarLoader;
import com.huawei.hwespace.module.sharemessage.widget.ForwardDialog;
import com.huawei.im.esdk.contacts.group.ConstGroupManager;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;
import com.huawei.im.esdk.data.entity.RecentChatContact;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of RecentChatContact sessions into head and name views through inflate. All the
 * views it builds share one ChatSizeConfig and one pair of avatar loaders.
 */
public class ForwardTargetAdapter implements ForwardAdapter<RecentChatContact> {
    /**
     * 设置头像的大小
     */
    private ChatSizeConfig chatSizeConfig;
    /**
     * 每个头像框用到的inflater
     */
    private LayoutInflater inflater;
    private Context context;
    private AvatarLoader avatarLoader;
    private GroupAvatarLoader groupAvatarLoader;
    private OnHeadClickListener onHeadClickListener;

    public ForwardTargetAdapter(Context context) {
        // If the redirect reports isSupport, the constructor returns before any field is set, so
        // every field stays null.
        if (RedirectProxy.redirect("ForwardTargetAdapter(android.content.Context)", new Object[]{context}, this,
                RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$PatchRedirect).isSupport) {
            return;
        }
        // getTextSize and getHeadSize on this config size both single-target previews. setScale is
        // called on it only on the multi-target path.
        chatSizeConfig = new ChatSizeConfig();
        // A single listener instance is created here and reused by every group preview this
        // adapter inflates.
        onHeadClickListener = new OnHeadClickListener();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.avatarLoader = AvatarLoader.getInstance(context);
        this.groupAvatarLoader = GroupAvatarLoader.getInstance(context);
    }

    @Override
    public void inflate(List<RecentChatContact> dataset, ViewGroup group, String name) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("inflate(java.util.List,android.view.ViewGroup,java.lang.String)",
                new Object[]{dataset, group, name}, this,
                RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$PatchRedirect);
        if (proxyResult.isSupport) return;
        if (dataset.isEmpty()) {
            return;
        }
        // Exactly one session shows a full preview. isGroupSession picks the group layout with
        // badge and members, or the contact layout with head and name.
        if (1 == dataset.size()) {
            RecentChatContact session = dataset.get(0);
            if (session.isGroupSession()) {
                inflateOneGroup(session, group);
            } else {
                inflateOneContact(session, group);
            }
        } else {
            this.context.getResources().getDimension(R.dimen.im_dp8);
            chatSizeConfig.setScale(0.8f, 1.2f);
            // The layout is chosen by count. For example, 5 sessions take
            // im_forward_choose_row_one and 6 take im_forward_choose_row_two. Both layouts must
            // hold a heads_gv grid.
            if (5 < dataset.size()) {
                // With a non-null root, LayoutInflater attaches the layout to group and returns
                // group itself. findViewById therefore searches the whole group, so an earlier
                // heads_gv already in it would be found first.
                View view = inflater.inflate(R.layout.im_forward_choose_row_two, group);
                GridView headsGrid = view.findViewById(R.id.heads_gv);
                headsGrid.setAdapter(new HeadsAdapter(dataset));
            } else {
                View view = inflater.inflate(R.layout.im_forward_choose_row_one, group);
                GridView headsGrid = view.findViewById(R.id.heads_gv);
                headsGrid.setAdapter(new HeadsAdapter(dataset));
            }
        }
    }

    private void inflateOneContact(RecentChatContact session, ViewGroup group) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("inflateOneContact(com.huawei.im.esdk.data.entity.RecentChatContact,android.view.ViewGroup)",
                new Object[]{session, group}, this,
                RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$PatchRedirect);
        if (proxyResult.isSupport) return;
        // Here too the returned view is the parent group, so the name and head lookups search
        // everything already in it.
        View view = inflater.inflate(R.layout.im_forward_choose_one_contact, group);
        TextView name = view.findViewById(R.id.name_tv);
        ImageView head = view.findViewById(R.id.head_iv);
        // The size is given in raw pixels, so the value from ChatSizeConfig is used without
        // density conversion.
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, chatSizeConfig.getTextSize());
        ViewGroup.LayoutParams imgViewParam = head.getLayoutParams();
        // Width and height get the same value, so the head is always square whatever the layout
        // declared.
        imgViewParam.width = imgViewParam.height = chatSizeConfig.getHeadSize();
        head.setLayoutParams(imgViewParam);
        String jid = session.getTarget();
        String display = session.getDisplay();
        // The target id is the avatar key. The id and the session's display text both go to
        // W3ContactWorker, which fills the name view.
        avatarLoader.load(jid, head, false);
        W3ContactWorker.ins().forward(jid, name, display);
    }

    /**
     * Renders one group target: a square head, the group's name, an optional level badge, and a
     * grid of member heads that the shared click listener shows or hides.
     */
    private void inflateOneGroup(RecentChatContact session, ViewGroup group) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("inflateOneGroup(com.huawei.im.esdk.data.entity.RecentChatContact,android.view.ViewGroup)",
                new Object[]{session, group}, this,
                RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$PatchRedirect);
        if (proxyResult.isSupport) return;
        View view = inflater.inflate(R.layout.im_forward_choose_one_group, group);
        ImageView imgView = view.findViewById(R.id.head_iv);
        TextView textView = view.findViewById(R.id.name_tv);
        ImageView groupLevel = view.findViewById(R.id.grouplevel_label);
        ViewGroup.LayoutParams imgViewParam = imgView.getLayoutParams();
        imgViewParam.width = imgViewParam.height = chatSizeConfig.getHeadSize();
        imgView.setLayoutParams(imgViewParam);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, chatSizeConfig.getTextSize());
        String jid = session.getTarget();
        String display = session.getDisplay();
        groupAvatarLoader.load(jid, imgView, false);
        // A group found in ConstGroupManager gives its UI name. Otherwise the session's display
        // text is used.
        ConstGroup group1 = ConstGroupManager.ins().findConstGroupById(jid);
        if (null == group1) {
            textView.setText(display);
        } else {
            String UIName = "";
            UIName = UIName + group1.getUIName();
            textView.setText(UIName);
        }
        // The badge shows for a VIP team, or for a known group whose level is above zero. For
        // example, a non-VIP session whose group has level 0, or whose group is not found, hides
        // the badge.
        boolean showGroupLevel = session.isVipTeam() || (null != group1 && 0 < group1.getGroupLevel());
        groupLevel.setVisibility(showGroupLevel ? View.VISIBLE : View.GONE);
        GridView members = view.findViewById(R.id.member_head_vg);
        // Members are read from ConstGroupManager by the group id and copied by
        // MemberHeadsAdapter. The grid's starting visibility comes from the layout.
        members.setAdapter(new MemberHeadsAdapter(ConstGroupManager.ins().getGroupMembers(jid)));
        // The listener goes on the view returned by inflate, which is the parent group. A click
        // anywhere on it therefore toggles the member grid found inside it.
        view.setOnClickListener(onHeadClickListener);
    }

    /**
     * Feeds the multi-target grid, one head per session in the order given.
     */
    public class HeadsAdapter extends BaseAdapter {
        private List<RecentChatContact> sessions;

        HeadsAdapter(List<RecentChatContact> sessions) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("ForwardTargetAdapter$HeadsAdapter(com.huawei.hwespace.module.sharemessage.adapter.ForwardTargetAdapter,java.util.List)",
                    new Object[]{ForwardTargetAdapter.this, sessions}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$HeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return;
            // The list is copied, so later changes to the caller's list do not change what the
            // grid shows.
            this.sessions = new ArrayList<>(sessions);
        }

        @Override
        public int getCount() {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getCount()", new Object[0], this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$HeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) {
                return ((Integer) proxyResult.result).intValue();
            }
            return sessions.size();
        }

        @Override
        public RecentChatContact getItem(int position) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getItem(int)", new Object[]{position}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$HeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return (RecentChatContact) proxyResult.result;
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getItemId(int)", new Object[]{position}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$HeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return (long) proxyResult.result;
            // Ids are just positions, so they stay stable only while the copied list does.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                    new Object[]{position, convertView, parent}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$HeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return (View) proxyResult.result;
            RecentChatContact session = getItem(position);
            String target = session.getTarget();
            // A recycled row is reused as it is, so each branch below must set the badge's
            // visibility to avoid showing a stale badge.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.im_forward_dialog_choose_head, parent, false);
            }
            ImageView imgViewHead = convertView.findViewById(R.id.head_iv);
            ImageView groupLevel = convertView.findViewById(R.id.grouplevel_label);
            // Type 1 takes the contact path with no badge. Any other type is treated as a group
            // and gets the same badge rule as inflateOneGroup.
            if (1 == session.getType()) {
                avatarLoader.load(target, imgViewHead, false);
                groupLevel.setVisibility(View.GONE);
            } else {
                groupAvatarLoader.load(target, imgViewHead, false);
                ConstGroup group = ConstGroupManager.ins().findConstGroupById(target);
                boolean showGroupLevel = session.isVipTeam() || (null != group && 0 < group.getGroupLevel());
                groupLevel.setVisibility(showGroupLevel ? View.VISIBLE : View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Toggles the clicked preview between selected and unselected. On select it swaps the dialog's
     * digest and message areas for the member grid, and on deselect it swaps them back.
     */
    public class OnHeadClickListener implements View.OnClickListener {

        /**
         * The constructor is private, so only the outer adapter creates the listener. Its redirect
         * result is not checked.
         */
        private OnHeadClickListener() {
            RedirectProxy.redirect("ForwardTargetAdapter$OnHeadClickListener(com.huawei.hwespace.module.sharemessage.adapter.ForwardTargetAdapter)",
                    new Object[]{ForwardTargetAdapter.this}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$OnHeadClickListener$PatchRedirect);
        }

        @Override
        public void onClick(View view) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$OnHeadClickListener$PatchRedirect);
            if (proxyResult.isSupport) return;
            View members = view.findViewById(R.id.member_head_vg);
            // The tag stored under im_dialogKey is used only when it is a ForwardDialog, so a view
            // without that tag still toggles its own members.
            Object holder = view.getTag(R.id.im_dialogKey);
            // Selection state is the toggle. The first click selects, hides both dialog areas and
            // shows the members, and the next click reverses all three.
            if (view.isSelected()) {
                view.setSelected(false);
                if (holder instanceof ForwardDialog) {
                    ForwardDialog dialog = (ForwardDialog) holder;
                    dialog.showDigestArea();
                    dialog.showMessageArea();
                }
                // Views without a member grid, such as contact previews, only change selection and
                // dialog areas.
                if (null != members) {
                    members.setVisibility(View.GONE);
                }
            } else {
                view.setSelected(true);
                if (holder instanceof ForwardDialog) {
                    ForwardDialog dialog = (ForwardDialog) holder;
                    dialog.hideDigestArea();
                    dialog.hideMessageArea();
                }
                if (null != members) {
                    members.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Feeds the member grid of a group preview, one head and name per group member.
     */
    public class MemberHeadsAdapter extends BaseAdapter {
        private List<ConstGroupContact> members;

        MemberHeadsAdapter(List<ConstGroupContact> members) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("ForwardTargetAdapter$MemberHeadsAdapter(com.huawei.hwespace.module.sharemessage.adapter.ForwardTargetAdapter,java.util.List)",
                    new Object[]{ForwardTargetAdapter.this, members}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$MemberHeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return;
            // The list is copied for the same reason as in HeadsAdapter. A null member list throws
            // here.
            this.members = new ArrayList<>(members);
        }

        @Override
        public int getCount() {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getCount()", new Object[0], this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$MemberHeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return ((Integer) proxyResult.result).intValue();
            return members.size();
        }

        @Override
        public ConstGroupContact getItem(int position) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getItem(int)", new Object[]{position}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$MemberHeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return (ConstGroupContact) proxyResult.result;
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getItemId(int)", new Object[]{position}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$MemberHeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return ((Long) proxyResult.result).longValue();
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RedirectProxy.Result proxyResult = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                    new Object[]{position, convertView, parent}, this,
                    RedirectController.com_huawei_hwespace_module_sharemessage_adapter_ForwardTargetAdapter$MemberHeadsAdapter$PatchRedirect);
            if (proxyResult.isSupport) return (View) proxyResult.result;
            ConstGroupContact member = getItem(position);
            // The member's espace number keys both the avatar load and the name lookup below.
            String name = member.getEspaceNumber();
            if (convertView == null) {
                // The layout is inflated without attaching, because the GridView adds the returned
                // row itself. A recycled row is refilled in full below.
                convertView = inflater.inflate(R.layout.im_forward_choose_member_head, parent, false);
            }
            ImageView imageView = convertView.findViewById(R.id.head_iv);
            avatarLoader.load(name, imageView, false);
            TextView textView = convertView.findViewById(R.id.name_tv);
            // A member who is not a known contact shows by the name the group holds for it.
            W3ContactWorker.ins().forward(name, textView, member.getContactName(false));
            return convertView;
        }
    }
}
