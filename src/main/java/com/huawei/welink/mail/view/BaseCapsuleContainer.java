/*
 * Keeps the recipient capsules in a list alongside the view's children, inserting each new one
 * right after the earlier capsules, starting from capsuleStart, so a subclass can place views in
 * front while later views stay behind. setContacts replaces every capsule and then fires
 * onCapsuleChanged once, and a tap reports the capsule's index at that moment. onMeasure and
 * onLayout share one flow rule: a child moves to the next line when it would pass the right edge,
 * unless ellipsize was called, which keeps all children on one line until refreshCapsules.
 */
package com.huawei.welink.mail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.login.LoginApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Recipients shown as capsules that flow over lines (one line when ellipsized), followed by the other views the
 * container holds.
 */
public class BaseCapsuleContainer extends ViewGroup {
    /**
     * Told when the capsules change and when one is tapped.
     */
    public interface CapsuleCallback {
        void onCapsuleChanged(View view);

        void onCapsuleClick(View view, int position, String displayName, String address, ContactBD contact);
    }

    /**
     * Holds the capsule children in display order; an index here plus capsuleStart gives the child
     * index.
     */
    private final List<ReadCapsule> capsules = new ArrayList<>();
    private CapsuleCallback capsuleCallback;
    private boolean ellipsized;

    public BaseCapsuleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCapsuleCallback(CapsuleCallback callback) {
        capsuleCallback = callback;
    }

    protected void notifyChanged() {
        if (capsuleCallback != null) {
            capsuleCallback.onCapsuleChanged(this);
        }
    }

    protected void addContact(ContactBD contact) {
        ReadCapsule capsule = new ReadCapsule(getContext(), contact);
        capsule.setOnClickListener(view -> {
            if (capsuleCallback != null) {
                // indexOf runs at tap time, so the position reflects any capsules removed since
                // this one was made.
                capsuleCallback.onCapsuleClick(view, capsules.indexOf(capsule), contact.getName(),
                        contact.getEmail(), contact);
            }
        });
        // Inserts after the existing capsules and before any other views that follow them; with
        // start 0 and two capsules, the third goes to child index 2.
        addView(capsule, capsuleStart() + capsules.size());
        capsules.add(capsule);
    }

    /**
     * @return the index of the first capsule among the children (views in front of the capsules come first)
     */
    protected int capsuleStart() {
        return 0;
    }

    /**
     * Shows these contacts as the container's capsules, in place of the ones it had.
     */
    public void setContacts(List<ContactBD> contacts) {
        // Only the tracked capsules are removed; the container's other children stay.
        for (ReadCapsule capsule : capsules) {
            removeView(capsule);
        }
        capsules.clear();
        if (contacts != null) {
            for (ContactBD contact : contacts) {
                addContact(contact);
            }
        }
        // Fires even for a null or empty list, so listeners also learn that the container was
        // cleared.
        notifyChanged();
    }

    public List<ReadCapsule> getContactCapsuleList() {
        return new ArrayList<>(capsules);
    }

    public boolean hasCapsule() {
        return !capsules.isEmpty();
    }

    /**
     * @return the first address that is not a valid mail address, "" when all are
     */
    public String getInvalidAddress() {
        for (ReadCapsule capsule : capsules) {
            if (!capsule.isValidEmail()) {
                // With no address, the capsule's shown text is returned instead, so the caller can
                // still name the bad entry.
                return TextUtils.isEmpty(capsule.getEmailAddress()) ? String.valueOf(capsule.getText())
                        : capsule.getEmailAddress();
            }
        }
        return "";
    }

    /**
     * @return whether an address is outside the logged-in account's mail domain
     */
    public boolean hasOuterAddress() {
        String own = LoginApi.getEmail();
        String domain = own.contains("@") ? own.substring(own.indexOf('@')).toLowerCase(Locale.ROOT) : "";
        for (ReadCapsule capsule : capsules) {
            String address = capsule.getEmailAddress();
            // Malformed addresses are skipped, so only well-formed ones can count as outer.
            if (MailUtil.isMailAddressValid(address) && !address.toLowerCase(Locale.ROOT).endsWith(domain)) {
                return true;
            }
        }
        return false;
    }

    public void refreshCapsules() {
        ellipsized = false;
        requestLayout();
    }

    /**
     * Keeps the capsules to one line.
     */
    public void ellipsize() {
        ellipsized = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width bound nothing wraps, and the measured width is the sum of the children's
        // widths.
        int limit = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test lets a child wider than the limit start a line on its own instead of
            // leaving an empty line in front of it.
            if (x > 0 && x + child.getMeasuredWidth() > limit && !ellipsized) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // With a limit of 300 and three children 120 wide and 40 high, the third wraps, so y is 40
        // and the height is 80 plus padding.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // The summed width is reported only when unbounded; otherwise the full given width is
        // requested.
        setMeasuredDimension(resolveSize(limit == Integer.MAX_VALUE ? x : width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout uses the same wrap rule as measure, offset by the padding, so both passes break
        // lines at the same children.
        int limit = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > limit && !ellipsized) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
