package com.huawei.welink.mail.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.works.mail.data.bd.ContactBD;

/**
 * One recipient shown as a capsule: its name (the address when it has none), grey when the address is not a
 * valid one.
 */
public class ReadCapsule extends TextView {
    private final ContactBD contact;

    public ReadCapsule(Context context, ContactBD contact) {
        super(context);
        this.contact = contact;
        setText(TextUtils.isEmpty(contact.getName()) ? contact.getEmail() : contact.getName());
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setTextColor(isValidEmail() ? Color.parseColor("#0D94FF") : Color.parseColor("#999999"));
    }

    public String getContactId() {
        return contact.getId();
    }

    public String getDisplayName() {
        return contact.getName();
    }

    public String getEmailAddress() {
        return contact.getEmail();
    }

    /**
     * @return whether the capsule holds an address at all
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(contact.getEmail());
    }

    public boolean isValidEmail() {
        return MailUtil.isMailAddressValid(contact.getEmail());
    }
}
