/*
 * Backs a list dialog whose string items each become one row. By default a row is plain text whose
 * size and vertical margins follow the font scale. After setHaveGou(true), each row instead shows
 * a check icon, but only beside the item whose position equals the value given to setIndex. The
 * font mode is read once in the constructor, so an existing adapter does not see a later font
 * change. Both settings are plain fields read on every getView call, so they affect only rows
 * built after they are set.
 */
package com.huawei.hwespace.widget.dialog.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.it.w3m.core.font.FontMode;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.List;

public class ListViewDialogAdapter extends SettingBaseAdapter {
    /**
     * Position of the row that gets the check icon. The constructor sets it to -1, which matches
     * no position, so no row is checked until setIndex is called.
     */
    private int index;

    private boolean isHaveGou;

    private FontMode mode;

    private Context context;

    public ListViewDialogAdapter(Context context, List<Object> data) {
        super(context, data);
        // If the hotfix redirect reports that it handled construction, the body is skipped and
        // index, mode and context keep their Java defaults.
        if (RedirectProxy.redirect("ListViewDialogAdapter(android.content.Context,java.util.List)",
                new Object[]{context, data}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_ListViewDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        index = -1;
        mode = CoreApi.getInstance().getFontMode();
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                new Object[]{new Integer(position), convertView, parent}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_ListViewDialogAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // A fresh row is inflated on every call and convertView is never reused, so no text, icon
        // or tag carries over from a recycled row.
        if (isHaveGou) {
            convertView = inflater.inflate(R.layout.im_dialog_whitestyle_lv_item2, parent, false);
            TextView tv = convertView.findViewById(R.id.dialog_item_textview);
            ImageView iconView = convertView.findViewById(R.id.dialog_item_imageview);
            tv.setText((String) data.get(position));
            // With index 2, only the third row gets the check icon, and every other row has its
            // image cleared.
            if(position == index) {
                iconView.setImageResource(R.mipmap.im_btn_gou_white);
            } else {
                iconView.setImageDrawable(null);
            }
        } else {
            convertView = inflater.inflate(R.layout.im_whitestyle_lv_item, parent, false);
            TextView tv = convertView.findViewById(R.id.list_item_tv);
            tv.setText((String) data.get(position));
            // The size is 14sp times the font scale, so a sizeScale of 1.25 gives 17.5sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mode.sizeScale * 14);
            
            // This cast needs the text view's parent to supply margin layout params. The margins
            // are edited in place, which works because the new row has not been laid out yet. For
            // example, if im_dp14 resolves to 42px and the scale is 1.25, the top margin is (int)
            // 52.5 = 52.
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tv.getLayoutParams();
            p.topMargin = (int) (context.getResources().getDimensionPixelSize(R.dimen.im_dp14) * mode.sizeScale);
            p.bottomMargin = (int) (context.getResources().getDimensionPixelSize(R.dimen.im_dp11) * mode.sizeScale);
            
            // Only plain rows are tagged with their item, so code holding the row view can read
            // the item back. Checked-style rows get no tag.
            convertView.setTag(R.id.im_ivKey, data.get(position));
        }
        convertView.setBackgroundResource(R.drawable.im_bg_dialog_selector);
        return convertView;
    }

    public void setHaveGou(boolean isHaveGou) {
        if (RedirectProxy.redirect("setHaveGou(boolean)", new Object[]{new Boolean(isHaveGou)}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_ListViewDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        this.isHaveGou = isHaveGou;
    }

    public void setIndex(int index) {
        if (RedirectProxy.redirect("setIndex(int)", new Object[]{new Integer(index)}, this,
                RedirectController.com_huawei_hwespace_widget_dialog_adapter_ListViewDialogAdapter$PatchRedirect)
                .isSupport) {
            return;
        }
        this.index = index;
    }

    @Override
    @CallSuper
    public View hotfixCallSuper__getView(int position, View convertView, ViewGroup parent) {
        // Forwards to the inherited getView so the redirect layer can still reach the superclass
        // implementation.
        return super.getView(position, convertView, parent);
    }
}
