package com.huawei.preconfui.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the pre-meeting screens: reads the intent, sets the layout, binds the views, makes the presenter, sets
 * the title bar and loads the data, in that order; destroy() runs when the screen goes away.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParamsFromIntent(savedInstanceState);
        int layout = bindLayout();
        if (layout != 0) {
            setContentView(layout);
        }
        initView();
        setPresenter();
        initNavigation();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy();
    }

    public void destroy() {
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public abstract int bindLayout();

    public abstract void initParamsFromIntent(Bundle savedInstanceState);

    public abstract void initView();

    public abstract void setPresenter();

    public abstract void initNavigation();

    public abstract void initData();
}
