package com.huawei.works.videolive.view.pc;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.view.BaseFragmentActivity;

import unnamed.LiveApi;
import unnamed.MeetLiveState;
import unnamed.ResponseCallback;

/**
 * The live page (route ui://welink.live/pcLive?id=LIVE_ID): it loads the live's detail and shows it in PcLiveFragment;
 * a live that ended shows the finish view; leaving a playing live keeps its player for the float window.
 */
public class PcLiveActivity extends BaseFragmentActivity {
    private PcLiveFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_pc);
        Uri data = getIntent().getData();
        String id = data == null ? null : data.getQueryParameter("id");
        LiveApi.getInstance().getLiveDetail(id, new ResponseCallback<LiveDetail>() {
            @Override
            public void onSuccess(RetrofitResponse<String> response, LiveDetail detail) {
                if (!isFinishing() && !isDestroyed()) {
                    showLive(detail);
                }
            }

            @Override
            public void onFailure(BaseException exception) {
                if (!isFinishing() && !isDestroyed()) {
                    showLive(null);
                }
            }
        });
    }

    private void showLive(LiveDetail detail) {
        if (detail == null) {
            showFinishView(null);
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("liveDetail", detail);
        fragment = PcLiveFragment.newInstance();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.live_fragment_container, fragment)
                .commitNowAllowingStateLoss();
    }

    /** The live ended (or was not found): its subject and a closing word. */
    public void showFinishView(LiveDetail detail) {
        TextView finish = findViewById(R.id.live_finish_view);
        finish.setText(detail == null ? getString(R.string.live_error_get_live)
                : getString(R.string.live_finished, detail.getSubject()));
        finish.setVisibility(View.VISIBLE);
        findViewById(R.id.live_fragment_container).setVisibility(View.GONE);
    }

    /** Keeps the playing player of the live for the float window. */
    public void startFloatWindow(LiveDetail detail) {
        if (fragment != null && detail != null) {
            MeetLiveState.putFloatView(detail.getId(), fragment.removeViewAsFloatWindow());
        }
    }

    /** The viewer chose the float window: the page closes and the player goes on. */
    public void showFloatWindow(LiveDetail detail) {
        finish();
    }
}
