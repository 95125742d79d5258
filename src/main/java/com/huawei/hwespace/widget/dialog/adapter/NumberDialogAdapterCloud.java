/*
 * Lists PhoneNumber entries as single text rows. Each row shows the entry's display form when it
 * has one and its raw number otherwise, masked through PhoneFormatter.formatMasked when the
 * constructor flag asks for it. Rows are recycled through a ViewHolder tagged under im_holderKey,
 * and the holder also keeps the raw number of the entry it currently shows. The text size comes
 * from a ChatSizeConfig created in the constructor and is applied in pixels only when a row is
 * first inflated.
 */
package com.huawei.hwespace.widget.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.module.chat.ui.ChatSizeConfig;
import com.huawei.im.esdk.data.entity.PhoneNumber;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.List;

import unnamed.PhoneFormatter;

/**
 * 电话号码列表adapter
 *
 */
public class NumberDialogAdapterCloud extends BaseAdapter {
    private List<PhoneNumber> data;

    private LayoutInflater inflater;

    /**
     * Created once per adapter, so every row uses the text size it reports at inflation time.
     */
    private ChatSizeConfig fontSize;

    /**
     * Fixed at construction with no setter, so masking applies to every row or to none.
     */
    private boolean isMaskPhone;

    public NumberDialogAdapterCloud(Context context, List<PhoneNumber> data, boolean isMaskPhone) {
        if (RedirectProxy.redirect("NumberDialogAdapterCloud(android.content.Context,java.util.List,boolean)",
                new Object[]{context, data, new Boolean(isMaskPhone)}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapterCloud$PatchRedirect)
                .isSupport) {
            return;
        }
        fontSize = new ChatSizeConfig();
        this.data = data;
        inflater = LayoutInflater.from(context);
        this.isMaskPhone = isMaskPhone;
    }

    /**
     * Holds the number view of one row, plus the raw number that row currently represents.
     */
    public static class ViewHolder {
        /**
         * Always the raw value from getNumber, never the masked or display text. It is rewritten
         * on every bind, so a recycled row never keeps the previous entry's number.
         */
        public String number;

        public TextView numberText;

        private ViewHolder() {
            RedirectProxy.redirect("NumberDialogAdapterCloud$ViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapterCloud$ViewHolder$PatchRedirect);
        }
    }

    @Override
    public int getCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCount()", new Object[0], this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapterCloud$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        // A null or empty list both give a count of 0.
        return (data == null || data.size() == 0) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItem(int)", new Object[]{new Integer(position)}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapterCloud$PatchRedirect);
        if (result.isSupport) {
            return result.result;
        }
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)},
                this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapterCloud$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                new Object[]{new Integer(position), convertView, parent}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_NumberDialogAdapterCloud$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        ViewHolder holder;
        // The item is cast without a check because the data list is declared as PhoneNumber.
        PhoneNumber item = (PhoneNumber) getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.im_dialog_number_select_lv_item_cloud, parent, false);
            holder = new ViewHolder();
            convertView.setTag(R.id.im_holderKey, holder);

            TextView numberText = convertView.findViewById(R.id.dialog_item_textview);
            // The size is set in pixels only on inflation. Recycled rows keep the size set when
            // they were first created.
            numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.getTextSize());
            holder.numberText = numberText;
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.im_holderKey);
        }
        // The raw number is stored before any masking, so readers of the holder get the full
        // value.
        holder.number = item.getNumber();

        String number = item.getShowNumber();
        // An empty display form falls back to the raw number. For example, a null or empty
        // showNumber makes the row show getNumber().
        if (TextUtils.isEmpty(number)) {
            number = item.getNumber();
        }
        if (isMaskPhone) {
            // Masking applies to whichever text was chosen above, the display form or the raw
            // number.
            number = PhoneFormatter.formatMasked(number);
        }
        holder.numberText.setText(number);
        return convertView;
    }

    @CallSuper
    public int hotfixCallSuper__getCount() {
        // BaseAdapter does not implement getCount, getItem, getItemId or getView, so these stubs
        // throw AbstractMethodError instead of calling a superclass method.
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
}
