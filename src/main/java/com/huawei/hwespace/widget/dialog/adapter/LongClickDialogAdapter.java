/*
 * Renders each string item of a long-press menu dialog as one text row. The row's text size and
 * vertical margins are scaled by the font mode read from CoreApi when the adapter is built. Each
 * row is tagged with its item and given the dialog selector background. The data list and the
 * inflater are fields inherited from SettingBaseAdapter.
 */
package com.huawei.hwespace.widget.dialog.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.it.w3m.core.font.FontMode;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.List;

/**
 * 长按对话框外观adapter
 *
 */
public class LongClickDialogAdapter extends SettingBaseAdapter {
    private FontMode mode;

    private Context context;

    public LongClickDialogAdapter(Context context, List<Object> data) {
        super(context, data);
        if (RedirectProxy.redirect("LongClickDialogAdapter(android.content.Context,java.util.List)",
                new Object[]{context, data}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_LongClickDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        // The font mode is captured once here, so an adapter that already exists does not follow a
        // later font-size change.
        mode = CoreApi.getInstance().getFontMode();
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                new Object[]{new Integer(position), convertView, parent}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_LongClickDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // A new row is inflated on each call and convertView is ignored, so every row starts from
        // the layout's defaults.
        convertView = inflater.inflate(R.layout.im_long_click_lv_item, parent, false);
        TextView tv = convertView.findViewById(R.id.list_item_tv);
        tv.setText((String) data.get(position));
        // The size is 16sp times the font scale, so a sizeScale of 1.25 gives 20sp.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mode.sizeScale * 16);
        
        // The margins come from the 14 and 11 dimension resources times the scale, truncated by
        // the int cast. For example, 33px × 1.5 = 49.5 becomes 49. The params are changed in place
        // because the row has not been laid out yet.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
        p.topMargin = (int) (context.getResources().getDimensionPixelSize(R.dimen.im_dp14) * mode.sizeScale);
        p.bottomMargin = (int) (context.getResources().getDimensionPixelSize(R.dimen.im_dp11) * mode.sizeScale);
        
        // Tagging the row with its item lets code holding only the view read back which entry it
        // shows.
        convertView.setTag(R.id.im_ivKey, data.get(position));
        convertView.setBackgroundResource(R.drawable.im_bg_dialog_selector);
        return convertView;
    }

    @Override
    @CallSuper
    public View hotfixCallSuper__getView(int position, View convertView, ViewGroup parent) {
        // Exposes the inherited getView for the redirect layer.
        return super.getView(position, convertView, parent);
    }
}
