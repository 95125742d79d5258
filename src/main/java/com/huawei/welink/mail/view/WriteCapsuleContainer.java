package com.huawei.welink.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.welink.mail.R;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.PersonBD;

import java.util.ArrayList;
import java.util.List;

/**
 * The to, cc or bcc row of the writing page: capsules, the field where addresses are typed, and the image that
 * adds contacts from the address book.
 */
public class WriteCapsuleContainer extends BaseCapsuleContainer {
    /**
     * Told when the add-contact image of the to, cc or bcc row is tapped.
     */
    public interface ContactClickListener {
        void onAddToContactClick(View view);

        void onAddCcContactClick(View view);

        void onAddBccContactClick(View view);
    }

    /**
     * Told when the row itself is tapped.
     */
    public interface OnToWriteCapsuleContainerClickListener {
        void onToWriteCapsuleCoontainerClick(View view);
    }

    public interface ToContainerClickListener extends OnToWriteCapsuleContainerClickListener {
    }

    public interface CapsuleClickListener {
    }

    public interface CapsuleChangeListener {
    }

    private final ImageView addImage;
    private TextView label;
    private WriteCapsule input;
    private ContactClickListener contactClickListener;
    private boolean manualInputGenerateCapsule = true;

    public WriteCapsuleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        addImage = new WordImageView(context, null);
        addImage.setImageResource(R.drawable.mail_add_contact);
        addImage.setContentDescription(context.getString(R.string.mail_word_add));
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(addImage, new ViewGroup.LayoutParams(size * 3 / 2, size * 3 / 2));
        addImage.setOnClickListener(view -> {
            if (contactClickListener == null) {
                return;
            }
            if (getId() == R.id.cc_write_capsule_container) {
                contactClickListener.onAddCcContactClick(view);
            } else if (getId() == R.id.bcc_write_capsule_container) {
                contactClickListener.onAddBccContactClick(view);
            } else {
                contactClickListener.onAddToContactClick(view);
            }
        });
    }

    /**
     * Sets the row up: its tag ("to", "cc" or "bcc"), the divider under it, its label in front and the recipients
     * it starts with.
     */
    public void initContainer(String tag, View divider, String labelText, List<PersonBD> persons) {
        setTag(tag);
        if (label == null) {
            label = new TextView(getContext());
            label.setTextColor(0xFF999999);
            addView(label, 0);
        }
        label.setText(labelText);
        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }
        List<ContactBD> contacts = new ArrayList<>();
        if (persons != null) {
            for (PersonBD person : persons) {
                contacts.add(new ContactBD(person.getAccount(), person.getAddress(), person.getDisplayName()));
            }
        }
        setContacts(contacts);
    }

    @Override
    protected int capsuleStart() {
        return label == null ? 0 : 1;
    }

    /**
     * Puts the typing field after the capsules, before the add image; the row being typed in shows its add image.
     */
    public void addCapsule(WriteCapsule capsule) {
        if (input != null) {
            removeView(input);
        }
        input = capsule;
        addView(capsule, indexOfChild(addImage));
        capsule.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                addImage.setVisibility(View.VISIBLE);
            }
        });
    }

    public View getCapsuleText() {
        return input;
    }

    /**
     * Makes capsules of the typed addresses (split at commas, semicolons and spaces) and empties the field.
     *
     * @param notify whether the change is told to the capsule callback
     */
    public void commitInput(boolean notify) {
        if (input == null || !manualInputGenerateCapsule) {
            return;
        }
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        for (String address : text.split("[,;\\s]+")) {
            if (!address.isEmpty()) {
                addContact(new ContactBD(null, address, null));
            }
        }
        input.setText("");
        if (notify) {
            notifyChanged();
        }
    }

    public void clearInput() {
        if (input != null) {
            input.setText("");
        }
    }

    public void resetInput() {
        clearInput();
        if (input != null) {
            input.setEnabled(true);
        }
    }

    public void disableInput() {
        if (input != null) {
            input.setEnabled(false);
        }
    }

    public void onOutsideTouch() {
        commitInput(true);
    }

    public ImageView getAddImage() {
        return addImage;
    }

    public void setAddContactImgVisibility(int visibility) {
        addImage.setVisibility(visibility);
    }

    public void setOnAddContactImgClickListener(ContactClickListener listener) {
        contactClickListener = listener;
    }

    public void setOnToWriteCapsuleCoontainerClickListener(OnToWriteCapsuleContainerClickListener listener) {
        setOnClickListener(listener == null ? null : listener::onToWriteCapsuleCoontainerClick);
    }

    public void setManualInputGenerateCapsule(boolean manualInputGenerateCapsule) {
        this.manualInputGenerateCapsule = manualInputGenerateCapsule;
    }

    /**
     * Shows a tip under the anchor until it is tapped.
     */
    public void showBubbleTips(String tip, View anchor) {
        TextView text = new TextView(getContext());
        text.setText(tip);
        text.setBackgroundResource(R.drawable.mail_bubble_tips);
        text.setTextColor(0xFFFFFFFF);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        text.setOnClickListener(view -> popup.dismiss());
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }
}
