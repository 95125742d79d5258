/*
 * List adapter for picking contacts from a group, with keyword highlighting and caps on how many
 * can be chosen. loadItemData binds each ConstGroupContact row. It starts the avatar load and asks
 * the contact worker to fill the name, label and department views. Then initData highlights the
 * keyword and sets the check icon from selectedItems and fixedContacts. A row click goes from the
 * root view's tag to the select icon, and from the icon's tag to the contact, so a row must be
 * bound before its click can resolve. onItemClick applies the admin cap when type is 1, and
 * setFinishBtn applies the member cap, toggles the contact and reports the change to parentHandle;
 * every method first offers the call to RedirectProxy and skips its own body when the redirect
 * reports support.
 */
package com.huawei.hwespace.module.group.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.ecs.mtk.log.Logger;
import com.huawei.espacebundlesdk.contact.W3ContactWorker;
import com.huawei.hwespace.R;
import com.huawei.hwespace.framework.ui.base.BaseActivity;
import com.huawei.hwespace.framework.ui.base.MultipleGroupAdapter;
import com.huawei.hwespace.framework.ui.base.ViewHolder;
import com.huawei.hwespace.module.group.logic.GroupLogic;
import com.huawei.hwespace.module.main.AvatarLoader;
import com.huawei.hwespace.widget.dialog.DialogHelper;
import com.huawei.im.esdk.contacts.ContactManager;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ResourceHelper;

/**
 * Fixed contacts are shown checked in grey and cannot be toggled, yet they count toward both caps;
 * selectedItems only gains contacts that are not fixed.
 */
public class GroupSelectAdapter extends MultipleGroupAdapter {
    protected List<Object> fixedContacts;

    /**
     * Handler that setFinishBtn passes to refreshNumber and refreshPickSearch after each toggle.
     */
    Handler parentHandle;

    /**
     * Live selection state: getSelectedItems hands out this same list and removeSelectedItem edits
     * it, and check icons follow it on the next bind.
     */
    protected List<ConstGroupContact> selectedItems;

    /**
     * Member cap read from the group capacity config; a new selection is refused once selected
     * plus fixed reaches it.
     */
    private int MAX_MEMBERS_COUNT;

    private AvatarLoader mHeadLoader;

    private W3ContactWorker worker;

    /**
     * Same list object handed to the superclass constructor; setItems refills it in place rather
     * than swapping the reference.
     */
    private List<Object> contacts;

    private int maxManagerCount;

    private Context context;

    /**
     * Only the value 1 turns on the admin cap in onItemClick.
     */
    private int type;

    private ConstGroup group;

    /**
     * Null or empty turns highlighting off in initData.
     */
    private String keyword;

    private GroupLogic groupLogic;

    public GroupSelectAdapter(BaseActivity context, Handler parentHandle, @NonNull List<Object> contacts,
            @NonNull List<Object> fixedContacts, int type, GroupLogic groupLogic) {
        // Java requires super() first, so the redirect check can only follow it; the base adapter
        // gets the row layout, the item class and the contacts list.
        super(context, R.layout.im_contact_item, ConstGroupContact.class, contacts);
        // If the redirect handles construction, none of the fields below are assigned.
        if (RedirectProxy.redirect("GroupSelectAdapter(com.huawei.hwespace.framework.ui.base.BaseActivity,android.os.Handler,java.util.List,java.util.List,int,com.huawei.hwespace.module.group.logic.GroupLogic)", new Object[]{context,parentHandle,contacts,fixedContacts,new Integer(type),groupLogic}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        MAX_MEMBERS_COUNT = ContactManager.getInstance().getConfig().getGroupCapacity();
        selectedItems = new ArrayList<ConstGroupContact>();
        worker = W3ContactWorker.ins();
        // This 16 holds only until init() replaces it with the configured admin limit a few lines
        // below.
        maxManagerCount = 16;
        this.fixedContacts = fixedContacts;
        this.parentHandle = parentHandle;
        this.contacts = contacts;
        this.context = context;
        this.type = type;
        this.groupLogic = groupLogic;
        group = groupLogic.getGroup();
        // init() uses context, so it must run after the fields are assigned.
        init();
    }

    private void init() {
        if (RedirectProxy.redirect("init()", new Object[0], this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        inflater = LayoutInflater.from(context);
        mHeadLoader = AvatarLoader.create(context);
        maxManagerCount = ContactManager.getInstance().getConfig().getGroupAdminLimit();
    }

    /**
     * Finishes binding a row; name is the text already in nameText, so highlighting lands on
     * whatever the contact worker wrote there.
     */
    private void initData(Holder holder, ConstGroupContact data, String name) {
        if (RedirectProxy.redirect("initData(com.huawei.hwespace.module.group.adapter.GroupSelectAdapter$Holder,com.huawei.im.esdk.data.ConstGroupContact,java.lang.String)", new Object[]{holder,data,name}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        if (!TextUtils.isEmpty(keyword)) {
            SpannableString spannableString = new SpannableString(name);
            String temp = toUpperSameLength(name);
            // The upper-cased copy has the same length as the keyword, so this length is also the
            // span width in the original text.
            int keywordLength = keyword.length();
            int start = 0;
            int index;
            int color = ResourceHelper.getColor(R.color.welink_main_color);
            // Matching runs on upper-cased copies of the name and the keyword. Spans are placed on
            // the original text at the offsets found in the copy.
            while ((index = temp.indexOf(toUpperSameLength(keyword), start)) != -1) {
                // Setting the same span object again only moves it, so each match needs its own
                // instance to stay coloured.
                ForegroundColorSpan chMattColor = new ForegroundColorSpan(color);
                spannableString.setSpan(chMattColor, index, index + keywordLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Jumping past the match keeps matches from overlapping: name "banana" with
                // keyword "an" gives spans [1,3) and [3,5), then the search from 5 finds nothing.
                start = index + keywordLength;
            }
            holder.nameText.setText(spannableString);
            // The id text is searched with the keyword as typed, so this match is case-sensitive.
            String idStr = holder.idText.getText().toString();
            SpannableString idSpannableString = new SpannableString(idStr);
            int idStart = 0;
            int idIndex;
            while ((idIndex = idStr.indexOf(keyword, idStart)) != -1) {
                ForegroundColorSpan chMattColor = new ForegroundColorSpan(color);
                idSpannableString.setSpan(chMattColor, idIndex, idIndex + keywordLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                idStart = idIndex + keywordLength;
            }
            holder.idText.setText(idSpannableString);
        }

        holder.nameText.requestLayout();
        // onItemClick and setFinishBtn read this tag back to find the row's contact.
        holder.selectIcon.setTag(data);
        // Rows are recycled, so the state is set in both branches; otherwise a reused icon would
        // keep the previous row's selection.
        if (selectedItems.contains(data)) {
            holder.selectIcon.setSelected(true);
        } else {
            holder.selectIcon.setSelected(false);
        }
        // For fixed contacts the state just set is overridden: selected, grey checked drawable,
        // visible.
        if (fixedContacts.contains(data)) {
            selectedFixedContacts(holder);
        } else {
            // Non-fixed rows reset the drawable, since a recycled icon may still carry the grey
            // one.
            holder.selectIcon.setImageResource(R.drawable.im_btn_square_selector);
        }

        // Hides the id row, as loadItemData already did before calling here.
        holder.idText.setVisibility(View.GONE);
    }

    /**
     * Character.toUpperCase maps each char to exactly one char, so offsets found in the result
     * line up with the input; String.toUpperCase can change length, for example German "ß" becomes
     * "SS".
     */
    private static String toUpperSameLength(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = Character.toUpperCase(chars[i]);
        }
        return new String(chars);
    }

    private void selectedFixedContacts(Holder holder) {
        if (RedirectProxy.redirect("selectedFixedContacts(com.huawei.hwespace.module.group.adapter.GroupSelectAdapter$Holder)", new Object[]{holder}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        holder.selectIcon.setSelected(true);
        holder.selectIcon.setImageResource(R.drawable.im_common_checked_fill_greycccccc);
        holder.selectIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewHolder getItemHolder(View convertView, int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemHolder(android.view.View,int)", new Object[]{convertView,new Integer(position)}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect);
        if (result.isSupport) {
            return (ViewHolder) result.result;
        }

        // Each row gets a Holder that caches its views and wires the click tag.
        return new Holder(convertView);
    }

    public List<ConstGroupContact> getSelectedItems() {
        RedirectProxy.Result result = RedirectProxy.redirect("getSelectedItems()", new Object[0], this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect);
        if (result.isSupport) {
            return (List<ConstGroupContact>) result.result;
        }

        // Returns the live list, not a copy, so changes by callers alter the adapter's selection.
        return selectedItems;
    }

    @Override
    protected void loadHeadOnIdle(int index) {
        if (RedirectProxy.redirect("loadHeadOnIdle(int)", new Object[]{new Integer(index)}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        // index counts the list's current child views, not adapter positions; rows whose tag is
        // not a Holder are skipped.
        Object tag = mListView.getChildAt(index).getTag();
        if (tag instanceof Holder) {
            Holder holder = (Holder) tag;
            // Uses the number stored at bind time, so no data lookup is needed here;
            // loadFromCacheOnly comes from the base adapter.
            mHeadLoader.load(holder.espaceNumber, holder.headImage, loadFromCacheOnly);
        }
    }

    @Override
    public void loadItemData(Object data, ViewHolder itemHolder, int position, int section) {
        if (RedirectProxy.redirect("loadItemData(java.lang.Object,com.huawei.hwespace.framework.ui.base.ViewHolder,int,int)", new Object[]{data,itemHolder,new Integer(position),new Integer(section)}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        Holder holder = (Holder) itemHolder;
        // Only ConstGroupContact items are bound; other data leaves the holder as it was.
        if (data instanceof ConstGroupContact) {
            ConstGroupContact item = (ConstGroupContact) data;
            // The root area carries both this item under item_root_area and, from the Holder
            // constructor, the select icon under item_select_iv.
            holder.rootArea.setOnClickListener(listener);
            holder.rootArea.setTag(R.id.item_root_area, item);
            holder.espaceNumber = item.getEspaceNumber();
            String displayName = item.getContactName(false);

            mHeadLoader.load(holder.espaceNumber, holder.headImage, loadFromCacheOnly);

            // Fills name, external label and department for this member of the current group, with
            // displayName passed along.
            worker.group(groupLogic.getGroupId(), holder.espaceNumber, holder.nameText, holder.externalLabel, holder.departmentText, displayName);
            holder.idText.setVisibility(View.GONE);

            // Must follow the worker call, since it reads the name back from nameText to highlight
            // it.
            initData(holder, item, holder.nameText.getText().toString());
        }
    }

    /**
     * One listener shared by all rows; it reacts only to views with the root area id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        // hotfix hook for the constructor of this listener
        {
            RedirectProxy.redirect("GroupSelectAdapter$1(com.huawei.hwespace.module.group.adapter.GroupSelectAdapter)", new Object[]{GroupSelectAdapter.this}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$1$PatchRedirect);
        }

        @Override
        public void onClick(View view) {
            if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$1$PatchRedirect).isSupport) {
                return;
            }

            if (view.getId() == R.id.item_root_area) {
                onItemClick(view);
            }
        }
    };

    protected void onItemClick(View view) {
        if (RedirectProxy.redirect("onItemClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        Object tag = view.getTag(R.id.item_select_iv);
        // The Holder constructor stored the select icon on the root view under this key.
        if (!(tag instanceof ImageView)) {
            return;
        }

        ImageView selectIcon = (ImageView) tag;
        Object data = selectIcon.getTag();
        if (!(data instanceof ConstGroupContact)) {
            Logger.warn("eSpaceApp", "tag is not W3Contact...");
            return;
        }

        ConstGroupContact item = (ConstGroupContact) data;
        // Clicks on fixed contacts change nothing.
        if (fixedContacts.contains(item)) {
            return;
        }

        // True when the click would select the contact rather than clear it.
        boolean isSelect = !selectIcon.isSelected();
        // Example: admin limit 5, 2 fixed and 3 selected gives 5, so with type 1 a new selection
        // opens the dialog, while a deselection still goes through.
        int selectedCount = selectedItems.size() + fixedContacts.size();
        if (type == 1 && selectedCount >= maxManagerCount && isSelect) {
            String title = ResourceHelper.formatString(R.string.im_manager_max, maxManagerCount);
            W3Dialog srtsDialog = new W3Dialog(context);
            // The dialog only informs and dismisses; the selection stays unchanged.
            srtsDialog.setBodyText(title)
                    .setMiddleButton(context.getString(R.string.im_ok_i_know),
                            new DialogInterface.OnClickListener() {
                                // hotfix hook for the constructor of this listener
                                {
                                    RedirectProxy.redirect("GroupSelectAdapter$2(com.huawei.hwespace.module.group.adapter.GroupSelectAdapter)", new Object[]{GroupSelectAdapter.this}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$2$PatchRedirect);
                                }

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)", new Object[]{dialog,new Integer(which)}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$2$PatchRedirect).isSupport) {
                                        return;
                                    }

                                    dialog.dismiss();
                                }
                            })
                    .setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE)
                    .setCanceledOnTouchOutside(false);
            srtsDialog.show();
        } else {
            // Admin cap passed or not in force; the member cap is checked next.
            setFinishBtn(selectIcon);
        }
    }

    /**
     * Removes by equals and rebinds rows, which clears the contact's check icon; a contact not in
     * the list only causes the rebind.
     */
    public void removeSelectedItem(ConstGroupContact groupContact) {
        if (RedirectProxy.redirect("removeSelectedItem(com.huawei.im.esdk.data.ConstGroupContact)", new Object[]{groupContact}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        selectedItems.remove(groupContact);
        notifyDataSetChanged();
    }

    /**
     * Repeats the tag and fixed-contact checks from onItemClick, so it still holds when called
     * directly.
     */
    protected void setFinishBtn(ImageView selectIcon) {
        if (RedirectProxy.redirect("setFinishBtn(android.widget.ImageView)", new Object[]{selectIcon}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        Logger.debug("eSpaceApp", "[groupmemlist] get GroupList_CanEditGroupMemItem  ...");
        Object data = selectIcon.getTag();
        if (!(data instanceof ConstGroupContact)) {
            Logger.warn("eSpaceApp", "tag is not W3Contact...");
            return;
        }

        ConstGroupContact item = (ConstGroupContact) data;
        if (fixedContacts.contains(item)) {
            return;
        }
        boolean isSelect = !selectIcon.isSelected();
        // Example: capacity 200 with 10 fixed and 190 selected gives 200, so selecting shows the
        // max-contacts message and nothing changes.
        if (selectedItems.size() + fixedContacts.size() >= MAX_MEMBERS_COUNT && isSelect) {
            DialogHelper.show(R.string.im_maxselectcontact);
            return;
        }
        // Icon state is set before the list changes so both agree when the handlers run.
        selectIcon.setSelected(isSelect);
        if (isSelect) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        // The count sent excludes fixed contacts.
        refreshNumber(parentHandle, selectedItems.size());
        refreshPickSearch(parentHandle, data, isSelect);
    }

    public void setItems(List<Object> items) {
        if (RedirectProxy.redirect("setItems(java.util.List)", new Object[]{items}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        // Clears and refills in place so the base adapter, holding the same list, sees the new
        // items.
        contacts.clear();
        contacts.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Caches row views; its constructor tags the root with the select icon so a row click can
     * reach it.
     */
    public static class Holder extends ViewHolder {
        View rootArea;

        ImageView headImage;

        TextView nameText;

        TextView idText;

        TextView departmentText;

        ImageView selectIcon;

        TextView externalLabel;

        /**
         * Number of the bound contact, kept so loadHeadOnIdle can reload the avatar without the
         * data item.
         */
        String espaceNumber;

        Holder(View root) {
            if (RedirectProxy.redirect("GroupSelectAdapter$Holder(android.view.View)", new Object[]{root}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$Holder$PatchRedirect).isSupport) {
                return;
            }

            rootArea = root.findViewById(R.id.item_root_area);
            headImage = root.findViewById(R.id.item_head_iv);
            nameText = root.findViewById(R.id.contact_item_name);
            idText = root.findViewById(R.id.contact_item_id);
            departmentText = root.findViewById(R.id.contact_item_department);
            selectIcon = root.findViewById(R.id.item_select_iv);
            externalLabel = root.findViewById(R.id.tv_external_label);

            rootArea.setTag(R.id.item_select_iv, selectIcon);
        }
    }

    public void setKeyword(String keyword) {
        if (RedirectProxy.redirect("setKeyword(java.lang.String)", new Object[]{keyword}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        // Only stores the keyword; rows show it when they are next bound.
        this.keyword = keyword;
    }

    @Override
    protected void setVisibleLetter(Object data) {
        if (RedirectProxy.redirect("setVisibleLetter(java.lang.Object)", new Object[]{data}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect).isSupport) {
            return;
        }

        // Shows the contact's sort letter in the letter index view; other data leaves it
        // unchanged.
        if (data instanceof ConstGroupContact) {
            ConstGroupContact item = (ConstGroupContact) data;
            mpLetterView.setCurrentLetter(item.getSortLetterName());
        }
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_hwespace_module_group_adapter_GroupSelectAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }

        // Ids are just positions, so they change whenever setItems reorders the list.
        return position;
    }

    /**
     * These let patched code reach the superclass versions that the overrides above replace.
     */
    @CallSuper
    public ViewHolder hotfixCallSuper__getItemHolder(View convertView, int position) {
        return super.getItemHolder(convertView, position);
    }

    @CallSuper
    public long hotfixCallSuper__getItemId(int p0) {
        return super.getItemId(p0);
    }

    @CallSuper
    public void hotfixCallSuper__loadHeadOnIdle(int position) {
        super.loadHeadOnIdle(position);
    }

    @CallSuper
    public void hotfixCallSuper__loadItemData(Object data, ViewHolder itemHolder, int position,
            int dataType) {
        super.loadItemData(data, itemHolder, position, dataType);
    }

    @CallSuper
    public void hotfixCallSuper__setVisibleLetter(Object data) {
        super.setVisibleLetter(data);
    }
}
