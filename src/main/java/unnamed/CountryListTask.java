/*
 * Applies indexed country rows to the presenter's view when run, reaching the presenter through
 * the callback that posted it. An empty or null row list is treated like a load failure: loading
 * is hidden and the country-code error shown. Otherwise it sets the collected letters, hides
 * loading, shows the list and hands over the rows.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.contact.R;
import com.huawei.works.contact.util.ResourceUtil;

import java.util.List;

public class CountryListTask implements Runnable {
    final CountryListCallback callback;
    final List listviewData;

    CountryListTask(CountryListCallback countryListCallback, List list) {
        this.callback = countryListCallback;
        this.listviewData = list;
        RedirectProxy.redirect("CountryCodePresenter$2$1(com.huawei.works.contact.presenter.CountryCodePresenter$2,java.util.List)",
                new Object[]{countryListCallback, list}, this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$2$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$2$1$PatchRedirect).isSupport) {
            return;
        }
        if (this.listviewData == null || this.listviewData.isEmpty()) {
            this.callback.presenter.view.hideLoading();
            this.callback.presenter.view.showError(3, ResourceUtil.getString(R.string.contacts_get_countrycode_failed), "");
            return;
        }
        // Letters are pushed only when some were collected, leaving the bar unchanged otherwise.
        if (!(this.callback.presenter.letterList == null || this.callback.presenter.letterList.isEmpty())) {
            this.callback.presenter.view.setLetters(this.callback.presenter.letterList.toArray(new String[this.callback.presenter.letterList.size()]));
        }
        // Loading is hidden and the list shown before the rows are set, so the data lands in a
        // visible list.
        this.callback.presenter.view.hideLoading();
        this.callback.presenter.view.showList();
        this.callback.presenter.view.setListData(this.listviewData);
    }
}
