package com.huawei.hwmconf.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.GalleryVideoPagerEntity;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConferenceDataManager;

/**
 * The video pages of the meeting: one page per gallery entry, each participant of the page a tile with their name
 * (the picture is the media engine's; its stand-in draws none). The AR assist view shows as its one page.
 */
public class VideoPageAdapter extends PagerAdapter {
    /** The gallery pages of the meeting. */
    public static final int VIEW_TYPE_GALLERY = 0;

    /** The AR assist view (InMeetingUtils), shown in landscape. */
    public static final int VIEW_TYPE_AR_ASSIST = 6;

    private static final String TAG = "VideoPageAdapter";

    private final ViewPager viewPager;

    private final List<GalleryVideoPagerEntity> pages = new ArrayList<>();

    private GalleryVideoMode mode = GalleryVideoMode.GALLERY_2X2;

    private int viewType = VIEW_TYPE_GALLERY;

    private com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy partViewPagerStrategy;

    public VideoPageAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The pages and their mode that the pager shows from now on.
     */
    void setPages(List<GalleryVideoPagerEntity> entities, GalleryVideoMode galleryVideoMode) {
        pages.clear();
        if (entities != null) {
            pages.addAll(entities);
        }
        if (galleryVideoMode != null) {
            mode = galleryVideoMode;
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        pages.clear();
        notifyDataSetChanged();
    }
    public void clear() {
        clearData();
    }
    /** The number of the gallery page that the pager shows (0 when it shows none). */
    public int getCurrentGalleryVideoPagerNo() {
        int current = viewPager != null ? viewPager.getCurrentItem() : 0;
        return viewType == VIEW_TYPE_GALLERY && current < pages.size() ? pages.get(current).getPageNo() : 0;
    }
    public void switchOnlyAttendeeWaitingBeforeConf() {
        clearData();
    }
    public void switchOnlyAttendeeWaitingRoom() {
        clearData();
    }
    @Override
    public int getCount() {
        return viewType == VIEW_TYPE_GALLERY ? pages.size() : 1;
    }
    public com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy getViewPagerStrategy() {
        if (partViewPagerStrategy == null) {
            partViewPagerStrategy = new com.huawei.hwmconf.presentation.adapter.ViewPagerStrategy(this, viewPager);
        }
        return partViewPagerStrategy;
    }

    /**
     * Asks the engine for the video streams of the participants on the shown page, of the given stream type; the
     * streams of the others stop.
     */
    public void startMultiStreamScanRequest(int streamType) {
        List<String> ids = new ArrayList<>();
        int current = viewPager != null ? viewPager.getCurrentItem() : 0;
        if (viewType == VIEW_TYPE_GALLERY && current < pages.size()) {
            for (ConfUserInfo user : pages.get(current).getUsers()) {
                ids.add(user.getCombinedId());
            }
        }
        ConferenceDataManager.getInstance().setRemoteVideoStreamTypes(ids, streamType);
    }

    /**
     * Shows the view of the given type: the gallery pages or the AR assist view.
     */
    public void switchViews(int type) {
        if (type != VIEW_TYPE_GALLERY && type != VIEW_TYPE_AR_ASSIST) {
            HCLog.error(TAG, "switchViews unknown view type " + type);
            return;
        }
        viewType = type;
        notifyDataSetChanged();
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View page = viewType == VIEW_TYPE_GALLERY ? newPage(context, pages.get(position).getUsers())
            : newTile(context, context.getString(R.string.hwmconf_ar_assist));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are built again from the entries whenever these change. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * One participant fills the page; more are laid out in rows of the mode's columns.
     */
    private View newPage(Context context, List<ConfUserInfo> users) {
        int columns = users.size() == 1 ? 1 : mode.getColumns();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        int gap = LayoutUtil.dip2px(context, 1);
        int count = (users.size() + columns - 1) / columns * columns;
        for (int i = 0; i < count; i++) {
            if (i % columns == 0) {
                row = new LinearLayout(context);
                page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            View tile = i < users.size() ? newTile(context, users.get(i).getDisplayName()) : new Space(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(gap, gap, gap, gap);
            row.addView(tile, params);
        }
        return page;
    }

    private View newTile(Context context, String name) {
        FrameLayout tile = new FrameLayout(context);
        tile.setBackgroundResource(R.color.hwmconf_video_tile_bg);
        TextView label = new TextView(context);
        label.setText(name);
        label.setTextColor(Color.WHITE);
        label.setTextSize(16f);
        tile.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tile;
    }
}
