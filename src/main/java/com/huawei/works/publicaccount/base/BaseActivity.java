package com.huawei.works.publicaccount.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.welink.hotfix.common.annotation.CallSuper;

/**
 * The base of the public-account module's pages. Its hotfixCallSuper__ methods let a page's
 * patch reach the framework's implementation.
 */
public class BaseActivity extends AppCompatActivity {
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }
}
