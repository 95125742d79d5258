package com.huawei.hwespace.framework.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hwespace.R;

/**
 * The IM screens' base: reads the screen's data, then builds its views; a back view leaves through {@link #onBack()}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeData();
        initializeComposition();
    }

    public void initializeData() {
    }

    public void initializeComposition() {
    }

    public void clearData() {
    }

    protected void onBack() {
        finish();
    }

    /**
     * Makes the view of id (the top bar's back arrow) leave the screen.
     */
    protected void initBackView(int id) {
        View back = findViewById(id);
        if (back != null) {
            back.setOnClickListener(v -> onBack());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = findViewById(R.id.title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        clearData();
        super.onDestroy();
    }

    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
