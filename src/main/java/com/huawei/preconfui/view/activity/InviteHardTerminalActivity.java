/*
 * Shows the terminal number and an invitation line built from the intent's extras. initView looks
 * up the two text views and initData reads "number", "orgId" and "numberType", sets the number and
 * passes the values to showInviteInfo with empty conference id and subject. The setters write to
 * views found in initView, so initView has to have run before initData or they hit a null view.
 */
package com.huawei.preconfui.view.activity;

import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.view.InviteTerminalView;

import java.util.List;

/**
 * The page that invites a room terminal (a hard terminal) into a conference: shows the terminal's number and its
 * organization from the extras "orgId", "number" and "numberType" (1 a SIP trunk number).
 */
public class InviteHardTerminalActivity extends ConfBaseActivity implements InviteTerminalView {
    /**
     * Null until initView assigns it.
     */
    private TextView numberView;

    private TextView infoView;

    @Override
    public int bindLayout() {
        return R.layout.preconfui_activity_invite_terminal;
    }

    @Override
    public void initView() {
        numberView = findViewById(R.id.preconfui_terminal_number);
        infoView = findViewById(R.id.preconfui_terminal_info);
    }

    @Override
    public void initNavigation() {
        setTitle(R.string.preconfui_invite_terminal_title);
    }

    @Override
    public void initData() {
        String number = getIntent().getStringExtra("number");
        setTerminalNumber(number);
        // A missing "numberType" becomes 0; showInviteInfo only uses orgId and number in the text.
        showInviteInfo(getIntent().getStringExtra("orgId"), number, "",
            getIntent().getIntExtra("numberType", 0), "");
    }

    @Override
    public void showInviteInfo(String orgId, String number, String confId, int numberType, String subject) {
        infoView.setText(getString(R.string.preconfui_invite_terminal_info, orgId, number));
    }

    @Override
    public void leaveInviteHardTerminalActivity() {
        // Closes the page; no result is set.
        finish();
    }

    @Override
    public void setTerminalNumber(String number) {
        numberView.setText(number);
    }

    @Override
    public void updateConfList(List<Object> list) {
    }
}
