package com.huawei.welink.mail.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.welink.mail.R;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.login.LoginApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Helpers of the mail pages: address checks, recipient lists, the signature, attachment limits, tinted icons.
 */
public final class MailUtil {
    /**
     * Held while an attachment list of the writing page is swapped.
     */
    public static final Object ARRAY_LOCK = new Object();

    private static final MailUtil INSTANCE = new MailUtil();
    private static final Pattern ADDRESS = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final long MAIL_ATTACHMENT_MAX = 50L * 1024 * 1024;
    private static final long ONEBOX_ATTACHMENT_MAX = 1024L * 1024 * 1024;

    private MailUtil() {
    }

    public static MailUtil getInstance() {
        return INSTANCE;
    }

    public static boolean isMailAddressValid(String address) {
        return address != null && ADDRESS.matcher(address.trim()).matches();
    }

    public static boolean isJunk(String folderName) {
        return folderName != null && (folderName.toLowerCase(Locale.ROOT).contains("junk")
                || "垃圾邮件".equals(folderName));
    }

    /**
     * @return the persons once each by address, without the logged-in account
     */
    public static List<PersonBD> personListDeleteRepeatersAndSelf(List<PersonBD> persons) {
        List<PersonBD> result = new ArrayList<>();
        if (persons == null) {
            return result;
        }
        Set<String> seen = new HashSet<>();
        seen.add(LoginApi.getEmail().toLowerCase(Locale.ROOT));
        for (PersonBD person : persons) {
            if (person.getAddress() != null && seen.add(person.getAddress().toLowerCase(Locale.ROOT))) {
                result.add(person);
            }
        }
        return result;
    }

    /**
     * @return the signature block that ends a new mail's body, empty without a signature
     */
    public static String getSignature() {
        String signature = MailSPManager.getSignature();
        return signature.isEmpty() ? "" : "<div id=\"signature\">" + signature + "</div>";
    }

    /**
     * @return the signature block for the mail being answered
     */
    public String reloadBody(String mailId, boolean isHtml) {
        return getSignature();
    }

    /**
     * @param oneBox whether the file goes through the cloud drive, which takes larger files
     */
    public static long getAttachmentMaxSize(boolean oneBox) {
        return oneBox ? ONEBOX_ATTACHMENT_MAX : MAIL_ATTACHMENT_MAX;
    }

    public static Drawable changeSvgColor(Context context, int drawableId, int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId).mutate();
        drawable.setTint(ContextCompat.getColor(context, colorId));
        return drawable;
    }

    public static void setCursorDrawableColor(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            editText.setTextCursorDrawable(R.drawable.mail_color_cursor);
        }
    }

    public static void setTextStroke(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
