/*
 * Wraps a single-line EditText and turns each edit into a trimmed keyword posted on a LiveData
 * that observers subscribe to. The text watcher is the only writer of that LiveData. setSearchText
 * lets callers fill the box from code and choose whether that fill should count as a search. It
 * does this by switching the shared notify flag around setText.
 */
package com.huawei.works.contact.widget.selector;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.works.contact.R;

/**
 * The search box of the contacts lists: each keyword typed comes out of {@link #getSearchLiveEvent()}.
 */
public class SelectorSearchView extends LinearLayout {
    private final EditText editText;
    private final MutableLiveData<String> searchLiveEvent = new MutableLiveData<>();
    private String bundleName;
    /**
     * Read by the watcher; only setSearchText sets it to false, and it puts it back to true right
     * after its setText call.
     */
    private boolean notify = true;

    public SelectorSearchView(Context context) {
        this(context, null);
    }

    public SelectorSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setId(R.id.contacts_search_input);
        editText.setSingleLine(true);
        editText.setHint(R.string.contacts_search_hint);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText.setText runs the watcher on the same call stack, so the notify value
                // chosen in setSearchText is still in force here.
                if (notify) {
                    // The text is trimmed, so typing " ab " posts "ab". setValue posts again even
                    // when the value is unchanged, and LiveData requires that call on the main
                    // thread.
                    searchLiveEvent.setValue(s.toString().trim());
                }
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public LiveData<String> getSearchLiveEvent() {
        return searchLiveEvent;
    }

    /** @param bundleName the module that searches, logged with the search */
    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    /** Puts the text in the box; a search follows only when {@code notify} and the text changed. */
    public void setSearchText(String text, boolean notify) {
        // Same text: nothing changes and no keyword is posted, even when notify is true.
        if (editText.getText().toString().equals(text)) {
            return;
        }
        // With notify false, setSearchText("ab", false) over "a" shows "ab" without posting. The
        // flag is set back to true afterwards, so later typing posts again.
        this.notify = notify;
        editText.setText(text);
        this.notify = true;
    }
}
