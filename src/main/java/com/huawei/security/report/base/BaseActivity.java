package com.huawei.security.report.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the security screens: onCreate sets the content view, then the composition, then the data.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initContentView(bundle);
        initializeComposition();
        initializeData();
    }

    protected void initContentView(Bundle bundle) {
    }

    protected void initializeComposition() {
    }

    protected void initializeData() {
    }

    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
