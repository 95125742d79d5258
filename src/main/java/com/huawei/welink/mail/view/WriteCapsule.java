package com.huawei.welink.mail.view;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Where a recipient's address is typed in a capsule container; Enter (or the container losing the touch) makes
 * the typed text a capsule.
 */
public class WriteCapsule extends EditText {
    /**
     * Told when the hint of the field is tapped, with the typed address.
     */
    public interface HintViewClickListener {
        void onHintViewClick(View view, String address);
    }

    private final int containerId;
    private boolean enterGenerateCapsule = true;
    private boolean privateMailFlag;
    private HintViewClickListener hintViewClickListener;

    /**
     * @param screenWidth the widest the field may grow
     * @param containerId the id of the container it types into
     * @param generateCapsuleDisabled a secret mail: capsules are not made from typed text
     */
    public WriteCapsule(Context context, int screenWidth, int containerId, boolean generateCapsuleDisabled) {
        super(context);
        this.containerId = containerId;
        this.enterGenerateCapsule = !generateCapsuleDisabled;
        setId(View.generateViewId());
        setMaxWidth(screenWidth);
        setMinWidth(Math.round(40 * getResources().getDisplayMetrics().density));
        setBackground(null);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnEditorActionListener((view, actionId, event) -> {
            boolean enter = actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            if (enter && enterGenerateCapsule && getParent() instanceof WriteCapsuleContainer) {
                ((WriteCapsuleContainer) getParent()).commitInput(true);
                return true;
            }
            return false;
        });
        setOnClickListener(view -> {
            if (hintViewClickListener != null && getText().length() > 0) {
                hintViewClickListener.onHintViewClick(view, getText().toString());
            }
        });
    }

    public void setIsEnterGenerateCapsule(boolean enterGenerateCapsule) {
        this.enterGenerateCapsule = enterGenerateCapsule;
    }

    public void setIsPrivateMailFlag(boolean privateMailFlag) {
        this.privateMailFlag = privateMailFlag;
    }

    public void setOnHintViewClickListener(HintViewClickListener listener) {
        hintViewClickListener = listener;
    }
}
