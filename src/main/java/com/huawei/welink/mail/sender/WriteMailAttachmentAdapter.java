/*
 * Backs the list of the mail's attachments with one new row per item: the file name, the size, and
 * a cross that hands that attachment to the remove callback. The adapter does not remove anything
 * itself; whoever gets the callback changes the list and passes it back through setDataList, which
 * redraws the rows.
 */
package com.huawei.welink.mail.sender;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.works.mail.data.bd.AttachmentBD;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of the mail being written, one row each with its name, size and a remove button.
 */
public class WriteMailAttachmentAdapter extends BaseAdapter {
    /**
     * Told which attachment the user removes.
     */
    public interface OnRemoveItemCallBack {
        void onRemove(AttachmentBD attachment);
    }

    private final Context context;
    private List<AttachmentBD> dataList;
    private OnRemoveItemCallBack onRemoveItemCallBack;

    public WriteMailAttachmentAdapter(Context context, List<AttachmentBD> dataList) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getItem never meet null.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void setDataList(List<AttachmentBD> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        // The list is kept by reference, so later changes to it show only after another notify.
        notifyDataSetChanged();
    }

    public void setOnRemoveItemCallBack(OnRemoveItemCallBack callBack) {
        onRemoveItemCallBack = callBack;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public AttachmentBD getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AttachmentBD attachment = dataList.get(position);
        // convertView is never reused; every call builds a fresh row.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = new TextView(context);
        String path = attachment.getContentProviderPath();
        // The name comes from the path when there is one, else from the attachment id; for
        // example, the path /sdcard/a/report.pdf with size 2048 shows "report.pdf  2048".
        name.setText((path == null ? String.valueOf(attachment.getAttachID()) : new File(path).getName())
                + (attachment.getSize() == null ? "" : "  " + attachment.getSize()));
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView remove = new TextView(context);
        remove.setText("\u00d7");
        remove.setContentDescription("remove");
        // Turns 12 dp into pixels to enlarge the cross's tap area, e.g. 36 px at density 3.
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        remove.setPadding(pad, pad, pad, pad);
        // The callback is read at tap time, so one set after the rows were built still applies.
        remove.setOnClickListener(view -> {
            if (onRemoveItemCallBack != null) {
                onRemoveItemCallBack.onRemove(attachment);
            }
        });
        row.addView(remove);
        return row;
    }
}
