/*
 * Receives the repository's outcome for a country-code load. On success it copies the entities
 * into an Object list, which lets header strings be inserted. It indexes them through the
 * presenter and posts a CountryListTask via TaskExecutor2, which applies the rows to the view. On
 * error it hides loading and shows the country-code failure message.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.CountryCodeEntity;
import com.huawei.works.contact.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CountryListCallback implements CountryCodeRepository.CountryCodeCallback {
    final CountryCodePresenter presenter;

    CountryListCallback(CountryCodePresenter countryCodePresenter) {
        this.presenter = countryCodePresenter;
        RedirectProxy.redirect("CountryCodePresenter$2(com.huawei.works.contact.presenter.CountryCodePresenter)",
                new Object[]{countryCodePresenter}, this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$2$PatchRedirect);
    }

    @Override
    public void result(List<CountryCodeEntity> countryList) {
        if (RedirectProxy.redirect("result(java.util.List)", new Object[]{countryList}, this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$2$PatchRedirect).isSupport) {
            return;
        }
        // When the presenter has no view, nothing is posted and the loading state is left as is.
        if (this.presenter.view != null) {
            List<Object> countryData;
            // A null or empty result becomes an empty list, which indexes to an empty list;
            // CountryListTask then shows the failure message.
            if (countryList == null || countryList.isEmpty()) {
                countryData = new ArrayList<>();
            } else {
                countryData = new ArrayList<>(countryList);
            }
            List<Object> listviewData = this.presenter.getCountrysWithIndex(countryData);
            TaskExecutor2.getInstance().post(new CountryListTask(this, listviewData));
        }
    }

    @Override
    public void error() {
        if (!RedirectProxy.redirect("error()", new Object[0], this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$2$PatchRedirect).isSupport) {
            this.presenter.view.hideLoading();
            this.presenter.view.showError(3, ResourceUtil.getString(R.string.contacts_get_countrycode_failed), "");
        }
    }
}
