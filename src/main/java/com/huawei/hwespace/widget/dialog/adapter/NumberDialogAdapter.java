/*
 * Shows a mixed list: Integer items are string resource ids drawn as section titles, and
 * PhoneNumber items are drawn as rows with a description and a number. getView recycles rows
 * through a ViewHolder stored under im_holderKey, then dispatches on the item's type.
 * ifInstanceOfInteger shows the title layout and hides the number container, and
 * ifInstanceOfPhoneNumber does the reverse, so a reused row never shows both. isEnabled disables
 * String items. Items of any type other than Integer or PhoneNumber are only logged. Mobile
 * numbers of type 4 can be partly hidden, depending on the contact configuration.
 */
package com.huawei.hwespace.widget.dialog.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.ecs.mtk.log.Logger;
import com.huawei.hwespace.R;
import com.huawei.hwespace.util.AppInfoUtil;
import com.huawei.im.esdk.contacts.ContactManager;
import com.huawei.im.esdk.data.entity.PhoneNumber;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.List;

import unnamed.PhoneFormatter;
import unnamed.ResourceHelper;

/**
 * 电话号码列表adapter
 *
 */
public class NumberDialogAdapter extends BaseAdapter {
    private Context context;

    public NumberDialogAdapter(Context context, List<Object> data) {
        if (RedirectProxy.redirect("NumberDialogAdapter(android.content.Context,java.util.List)",
                new Object[]{context, data}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it show up once the list
        // view redraws.
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private LayoutInflater inflater;

    private List<Object> data;

    /**
     * Caches the views of one inflated row so recycled rows skip findViewById. Every field is
     * filled at inflation: initLayout fills most of them and getView fills iconView.
     */
    public static class ViewHolder {
        public LinearLayout titleLayout;

        RelativeLayout itemLayout;

        TextView descText;

        TextView titleText;

        public TextView numberText;

        ImageView iconView;

        View itemContainer;

        private ViewHolder() {
            RedirectProxy.redirect("NumberDialogAdapter$ViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$ViewHolder$PatchRedirect);
        }
    }

    /**
     * Must run before either bind method, because both of them dereference the fields set here.
     */
    private void initLayout(View convertView, ViewHolder holder) {
        if (RedirectProxy.redirect(
                "initLayout(android.view.View,com.huawei.hwespace.widget.dialog.adapter.NumberDialogAdapter$ViewHolder)",
                new Object[]{convertView, holder}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        holder.itemLayout = convertView.findViewById(R.id.dialog_item_number_item_layout);
        holder.titleText = convertView.findViewById(R.id.dialog_title_item_textview);
        holder.descText = convertView.findViewById(R.id.dialog_item_textview);
        holder.numberText = convertView.findViewById(R.id.dialog_item_textview2);
        holder.titleLayout = convertView.findViewById(R.id.dialog_title_layout);
        holder.itemContainer = convertView.findViewById(R.id.dialog_item_rl);
    }

    /**
     * The Integer is used as a string resource id for a section title.
     */
    private void ifInstanceOfInteger(ViewHolder holder, Integer i) {
        if (RedirectProxy.redirect(
                "ifInstanceOfInteger(com.huawei.hwespace.widget.dialog.adapter.NumberDialogAdapter$ViewHolder,java.lang.Integer)",
                new Object[]{holder, i}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        // The plain resource text set here is replaced for two ids: one is formatted with the app
        // name from AppInfoUtil, and the local-number id gets the tinted text from
        // buildPhoneCallText. Both show an icon, and every other id hides it.
        holder.titleText.setText(i);
        if (i == R.string.im_dialog_contacter_number_weLink) {
            holder.iconView.setImageResource(R.drawable.im_contacts_welink_line_black);
            holder.iconView.setVisibility(View.VISIBLE);
            holder.titleText.setText(context.getString(i, AppInfoUtil.getAppName()));
        } else if (i == R.string.im_dialog_contacter_number_local) {
            holder.titleText.setText(buildPhoneCallText());
            holder.iconView.setImageResource(R.drawable.im_common_phone_line_black);
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
        // A recycled row may have been a number row, so the number container is hidden and the
        // title layout shown on every call.
        holder.itemContainer.setVisibility(View.GONE);
        holder.titleLayout.setVisibility(View.VISIBLE);
        holder.titleLayout.setBackgroundResource(R.color.im_gray_bg);
    }

    private void ifInstanceOfPhoneNumber(ViewHolder holder, PhoneNumber number) {
        if (RedirectProxy.redirect(
                "ifInstanceOfPhoneNumber(com.huawei.hwespace.widget.dialog.adapter.NumberDialogAdapter$ViewHolder,com.huawei.im.esdk.data.entity.PhoneNumber)",
                new Object[]{holder, number}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        if (number.getType() == 4) {
            if (!number.getDesc().isEmpty()) {
                holder.descText.setText(R.string.im_enumber);
            } else {
                holder.descText.setText(number.getDesc());
            }
        } else {
            holder.descText.setText(number.getDesc());
        }
        // When the configuration hides mobile numbers and the type is 4, the last four characters
        // are replaced with "****" before formatting. For example, "5551234" has length 7, so
        // index is 3 and the result is "555****". A number shorter than four characters clamps
        // index to 0 and becomes just "****".
        if (ContactManager.getInstance().getConfig().isHideMobileNum()
                && number.getType() == 4) {
            String target = number.getNumber();
            int index = target.length() - 4;
            index = index < 0 ? 0 : index;
            target = target.substring(0, index) + "****";
            holder.numberText.setText(PhoneFormatter.format(target));
        } else {
            holder.numberText.setText(PhoneFormatter.format(number.getNumber()));
        }
        // Undoes the title state that a recycled title row might still carry.
        holder.titleLayout.setVisibility(View.GONE);
        holder.itemContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCount()", new Object[0], this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        // A null list counts as empty, so the list view requests no rows and getItem is not
        // reached with null data.
        return (data == null || data.size() == 0) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItem(int)", new Object[]{new Integer(position)}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return result.result;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)},
                this, RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        // The position itself serves as the id.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("isEnabled(int)", new Object[]{new Integer(position)},
                this, RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // String items cannot be clicked. Every other item falls back to BaseAdapter, which
        // returns true.
        return !(getItem(position) instanceof String) && super.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                new Object[]{new Integer(position), convertView, parent}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. Its holder is tagged first and
        // then filled, so later calls can read it back with getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.im_dialog_number_select_lv_item, parent, false);
            holder = new ViewHolder();
            convertView.setTag(R.id.im_holderKey, holder);
            initLayout(convertView, holder);
            // The icon is looked up here rather than in initLayout, and ifInstanceOfInteger needs
            // it to be set.
            holder.iconView = convertView.findViewById(R.id.iv_dialog_title_item_icon);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.im_holderKey);
        }

        // The item's runtime type picks which of the two row states to draw.
        Object obj = getItem(position);
        if (obj instanceof Integer) {
            ifInstanceOfInteger(holder, (Integer) obj);
        } else if (obj instanceof PhoneNumber) {
            ifInstanceOfPhoneNumber(holder, (PhoneNumber) obj);
        } else {
            // For an unsupported type, the view is returned unchanged, so a recycled row keeps
            // whatever it last showed.
            Logger.warn("HW_ZONE", "Not support");
        }

        return convertView;
    }

    private Spanned buildPhoneCallText() {
        RedirectProxy.Result result = RedirectProxy.redirect("buildPhoneCallText()", new Object[0], this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Spanned) result.result;
        }
        // Tints the local-number title from its first "(" to the end with im_text_thirdly. For
        // example, in "Call (local)" only "(local)" is coloured.
        String content = ResourceHelper.getString(R.string.im_dialog_contacter_number_local);
        Spannable phoneCallContent = new SpannableString(content);
        try {
            // If the text has no "(", indexOf returns -1 and setSpan throws. The exception is
            // caught and logged, and the text is returned without colour.
            phoneCallContent.setSpan(
                    new ForegroundColorSpan(ResourceHelper.getColor(R.color.im_text_thirdly)),
                    content.indexOf("("),
                    content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Logger.warn("eSpaceApp", e);
        }
        return phoneCallContent;
    }

    @CallSuper
    public int hotfixCallSuper__getCount() {
        // BaseAdapter leaves getCount, getItem, getItemId and getView abstract, so these stubs
        // have no superclass method to call and throw AbstractMethodError. Only isEnabled has a
        // real superclass implementation to forward to.
        throw new AbstractMethodError("getCount");
    }

    @CallSuper
    public Object hotfixCallSuper__getItem(int position) {
        throw new AbstractMethodError("getItem");
    }

    @CallSuper
    public long hotfixCallSuper__getItemId(int position) {
        throw new AbstractMethodError("getItemId");
    }

    @CallSuper
    public View hotfixCallSuper__getView(int position, View convertView, ViewGroup parent) {
        throw new AbstractMethodError("getView");
    }

    @CallSuper
    public boolean hotfixCallSuper__isEnabled(int position) {
        return super.isEnabled(position);
    }
}
