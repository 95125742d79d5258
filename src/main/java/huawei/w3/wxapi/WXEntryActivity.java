package huawei.w3.wxapi;

import com.huawei.it.w3m.core.weixin.WXBaseEntryActivity;

/**
 * The screen that WeChat opens to hand its answers back to the app.
 */
public class WXEntryActivity extends WXBaseEntryActivity {
}
