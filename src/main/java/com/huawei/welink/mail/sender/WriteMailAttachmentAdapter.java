package com.huawei.welink.mail.sender;

public class WriteMailAttachmentAdapter extends android.widget.BaseAdapter {
    public interface OnRemoveItemCallBack {
    }
    public int getCount() { return 0; }
    public Object getItem(int i) { return null; }
    public long getItemId(int i) { return i; }
    public android.view.View getView(int i, android.view.View v, android.view.ViewGroup g) { return v; }
}
