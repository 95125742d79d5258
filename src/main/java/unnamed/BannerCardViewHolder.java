/*
 * Binds a BannerBean search result to a card with a title, a "more" button and a grid of icons.
 * The base holder inflates the layout named by getLayoutId and calls initViews once to look up the
 * views. It then calls bindData for each card position. bindData hides the divider on the first
 * card, sets the title, attaches the click handler and hands the icon list to the grid.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.search.base.BaseCardHolder;
import com.huawei.search.base.BaseClickListener;
import com.huawei.search.entity.all.BannerBean;
import com.huawei.search.utils.SearchUtils;
import com.huawei.search.utils.TextViewUtils;
import com.huawei.search.utils.stat.StatHelper;
import com.huawei.search.widget.all.BannerGridListView;
import com.huawei.works.search.R;

public class BannerCardViewHolder extends BaseCardHolder<BannerBean> {

    private TextView titleText;
    private LinearLayout moreButton;
    private BannerGridListView bannerList;
    private View divider;

    public BannerCardViewHolder(Context context, int searchCategory) {
        super(context, searchCategory);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_item_view_banner_app_simple;
    }

    @Override
    protected void initViews() {
        divider = findView(R.id.tv_line);
        titleText = (TextView) findView(R.id.ll_card_title_text);
        moreButton = (LinearLayout) findView(R.id.ll_card_more);
        TextViewUtils.applyStyle(titleText);
        SearchUtils.adaptTextView(titleText);
        bannerList = (BannerGridListView) findView(R.id.gl_text_list);
    }

    @Override
    protected void bindData(final BannerBean data, final int cardPosition) {
        // The first card has no divider, so no line appears above the top card.
        divider.setVisibility(isFirst(cardPosition) ? View.GONE : View.VISIBLE);
        titleText.setText(data.getTitle());
        // A fresh listener is set on every bind and replaces the old one, so a reused holder
        // always opens the URL of the bean it currently shows.
        moreButton.setOnClickListener(new BaseClickListener() {
            @Override
            public void onViewClick(View view) {
                String appUrl = data.getDocUrl();
                // 搜索卡片点击
                StatHelper.onMoreClick(data, cardPosition, BannerCardViewHolder.this.getStatSource());
                UrlNavigator.open(BannerCardViewHolder.this.getContext(), appUrl);
                SearchStatManager.getInstance().saveSearch(data.getKeyword(), data.getKeyword(), "searchWord");
            }
        });

        bannerList.setList(data.getIconList());
    }
}
