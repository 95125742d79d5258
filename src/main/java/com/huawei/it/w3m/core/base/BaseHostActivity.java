package com.huawei.it.w3m.core.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain screens.
 */
public class BaseHostActivity extends AppCompatActivity {

    /** @return whether the screen lies over the one below it */
    protected boolean isTranslucentActivity() {
        return false;
    }

    public void hotfixCallSuper__onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
