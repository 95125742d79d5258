/*
 * Base activity that exposes AppCompatActivity's onCreate through a public method callers can
 * invoke directly.
 */
package com.huawei.welink.module.injection.component.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of a module's screens.
 */
public class ModuleActivity extends AppCompatActivity {

    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
