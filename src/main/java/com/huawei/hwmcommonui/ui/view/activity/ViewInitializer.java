package com.huawei.hwmcommonui.ui.view.activity;

import android.os.Bundle;
import android.view.View;

/**
 * What a screen built on HCBaseActivity supplies: its content layout, its views and listeners, its data and its
 * log tag.
 */
public interface ViewInitializer {
    int getLayoutResId();

    void initViewAndEventListeners(View view);

    void initData(Bundle savedInstanceState);

    void refreshData();

    void onRefresh();

    String getLogTag();
}
