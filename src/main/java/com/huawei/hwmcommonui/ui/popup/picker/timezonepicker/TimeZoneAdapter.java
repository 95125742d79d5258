/*
 * Feeds a list of strings to an Android list view as rows of checked text views, with at most one
 * row shown checked: the one whose index equals checkedPos. Every method and constructor first
 * calls RedirectProxy.redirect with its own signature; when the returned result has isSupport set,
 * that result is returned and the body below is skipped. getView reuses row views through a
 * ViewHolder kept as the view's tag. setCheckedAtPosition only moves the checked index, so the
 * change shows once rows are bound again by getView.
 */
package com.huawei.hwmcommonui.ui.popup.picker.timezonepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.ralrerel.hccommonui.R;

import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the checked row; -1, or any index outside the list, leaves every row unchecked.
     */
    private int checkedPos;
    /**
     * Stored as passed in, so later changes to the caller's list show up in getCount and in rows
     * bound after the change.
     */
    private List<String> list;
    private ViewHolder viewHolder;

    public TimeZoneAdapter(Context context, List<String> list, int pos) {
        if (RedirectProxy.redirect("TimeZoneAdapter(android.content.Context,java.util.List,int)", new Object[]{context, list, new Integer(pos)}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect).isSupport) {
            return;
        }
        checkedPos = -1;
        this.context = context;
        this.list = list;
        checkedPos = pos;
    }

    @Override
    public int getCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCount()", new Object[0], this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect);
        if (result.isSupport) {
            return ((Integer) result.result).intValue();
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItem(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect);
        if (result.isSupport) {
            return result.result;
        }
        // Delegates to getItemText, so both return the same string for a position.
        return (Object) getItemText(position);
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect);
        if (result.isSupport) {
            return ((Long) result.result).longValue();
        }
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)", new Object[]{new Integer(position), convertView, parent}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        viewHolder = new ViewHolder();
        // A fresh view is inflated and its CheckedTextView cached in a holder set as the tag; a
        // recycled view gives back that holder, so the lookup runs once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hwmconf_comui_popupwindow_timezone_item, null);
            viewHolder.timezoneText = convertView.findViewById(R.id.timezone_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.timezoneText.setText(list.get(position));
        // Both branches are needed because a recycled view keeps its old checked state; for
        // example, with checkedPos 2, a view that showed row 2 and is reused for row 5 must be
        // reset to unchecked.
        if (checkedPos == position) {
            viewHolder.timezoneText.setChecked(true);
        } else {
            viewHolder.timezoneText.setChecked(false);
        }
        return convertView;
    }

    public void setCheckedAtPosition(int position) {
        if (RedirectProxy.redirect("setCheckedAtPosition(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Stores the index without rebinding any row; visible rows keep their old state until
        // getView runs for them again.
        checkedPos = position;
    }

    public String getItemText(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemText(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Position must lie in 0 to size minus 1, otherwise List.get throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }

    /**
     * Holds the row's text view so a recycled row does not look it up again.
     */
    public class ViewHolder {
        CheckedTextView timezoneText;

        ViewHolder() {
            boolean isSupport = RedirectProxy.redirect("TimeZoneAdapter$ViewHolder(com.huawei.hwmcommonui.ui.popup.picker.timezonepicker.TimeZoneAdapter)", new Object[]{TimeZoneAdapter.this}, this, RedirectController.com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$ViewHolder$PatchRedirect).isSupport;
        }
    }
}
