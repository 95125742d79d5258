/*
 * Loads country codes, sorts them and interleaves index-letter headers for a sectioned list.
 * loadData shows loading and passes a CountryListCallback to CountryCodeRepository; that callback
 * calls getCountrysWithIndex and posts a CountryListTask that pushes the rows to the view.
 * letterList is shared state, filled while headers are inserted and read later by setLettersHeight
 * and CountryListTask. So the letter bar only gets content after data has been indexed. Each
 * method first calls RedirectProxy.redirect, and when its result reports isSupport the method
 * returns that result instead of running its body.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.CountryCodeEntity;
import com.huawei.works.contact.util.LetterBarUtil;
import com.huawei.works.contact.util.ResourceUtil;
import com.huawei.works.contact.util.SortLetterUtil;
import com.huawei.works.contact.widget.W3SLetterBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CountryCodePresenter {

    //字母索引列表
    List<String> letterList;

    /**
     * Created in the constructor; its loadCountryCodes call starts each load.
     */
    private CountryCodeRepository repository;
    /**
     * Package-visible so CountryListCallback and CountryListTask can reach the view.
     */
    CountryCodeView view;

    public CountryCodePresenter(CountryCodeView view) {
        if (RedirectProxy.redirect("CountryCodePresenter(com.huawei.works.contact.presenter.ipresenter.ICountryCodePresent$View)",
                new Object[]{view}, this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$PatchRedirect).isSupport) {
            return;
        }
        letterList = new ArrayList<>();
        // Orders entities with an empty sort abbreviation first and treats two empty ones as
        // equal. Others follow String.compareTo, so "" sorts before "AF", and "AF" before "ZW".
        comparator = new Comparator<Object>() {
            {
                // The instance initializer's redirect call has its result ignored.
                RedirectProxy.redirect("CountryCodePresenter$1(com.huawei.works.contact.presenter.CountryCodePresenter)",
                        new Object[]{CountryCodePresenter.this}, this,
                        RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$1$PatchRedirect);
            }

            @Override
            public int compare(Object leftObj, Object rightObj) {
                RedirectProxy.Result result = RedirectProxy.redirect("compare(java.lang.Object,java.lang.Object)",
                        new Object[]{leftObj, rightObj}, this,
                        RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$1$PatchRedirect);
                if (result.isSupport) {
                    return (Integer) result.result;
                }
                // Both arguments are cast, so any element that is not a CountryCodeEntity throws
                // ClassCastException while sorting.
                CountryCodeEntity left = (CountryCodeEntity) leftObj;
                CountryCodeEntity right = (CountryCodeEntity) rightObj;
                if (TextUtils.isEmpty(left.getSortAbbr()) && !TextUtils.isEmpty(right.getSortAbbr())) {
                    return -1;
                }
                if (!TextUtils.isEmpty(left.getSortAbbr()) && TextUtils.isEmpty(right.getSortAbbr())) {
                    return 1;
                }
                if (TextUtils.isEmpty(left.getSortAbbr()) && TextUtils.isEmpty(right.getSortAbbr())) {
                    return 0;
                }
                return left.getSortAbbr().compareTo(right.getSortAbbr());
            }
        };
        this.view = view;
        repository = new CountryCodeRepository();
    }

    //构造字母集合
    private void addletterViewList(String letter) {
        // Keeps letters unique and in the order they are first seen, which is the order the letter
        // bar shows them.
        if (RedirectProxy.redirect("addletterViewList(java.lang.String)", new Object[]{letter}, this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$PatchRedirect).isSupport) {
            return;
        }
        if (this.letterList != null && !this.letterList.contains(letter)) {
            this.letterList.add(letter);
        }
    }

    Comparator<Object> comparator;

    /**
     * Sorts the given list in place, then returns a copy with a header String placed before each
     * run of entities sharing an index letter. A null or empty input gives a new empty list and
     * leaves letterList untouched. letterList is appended to and never reset here, so letters from
     * earlier calls remain.
     */
    final List<Object> getCountrysWithIndex(List<Object> counrtyList) {
        RedirectProxy.Result result = RedirectProxy.redirect("getCountrysWithIndex(java.util.List)", new Object[]{counrtyList},
                this, RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        } else if (counrtyList == null || counrtyList.isEmpty()) {
            return new ArrayList();
        } else {
            Iterator it = counrtyList.iterator();
            while (it.hasNext()) {
                Object ent = it.next();
                if (ent instanceof CountryCodeEntity) {
                    // generateSort runs on every CountryCodeEntity before sorting. Other elements
                    // are skipped here, but the comparator and the header lookups cast every
                    // element.
                    CountryCodeEntity.generateSort((CountryCodeEntity) ent);
                }
            }
            Collections.sort(counrtyList, this.comparator);
            List<Object> resultList = new ArrayList(counrtyList);
            // The first header is inserted unconditionally, even when the first entity's index
            // letter is empty.
            String currentHeader = SortLetterUtil.toIndexLetter(((CountryCodeEntity) resultList.get(0)).getSortLetterName());
            resultList.add(0, currentHeader);
            addletterViewList(currentHeader);
            // index 0 is the first header, index 1 the first entity
            int i = 2;
            // Example: sorted [A1, A2, B1] becomes [A, A1, A2, B1] and i starts at 2. A2 has the
            // same header, so i becomes 3. B1's header B differs, so it is inserted at 3, giving
            // [A, A1, A2, B, B1], and i jumps to 5, past both the new header and B1, which ends
            // the loop.
            while (i < resultList.size()) {
                String fixCurHeader = SortLetterUtil.toIndexLetter(((CountryCodeEntity) resultList.get(i)).getSortLetterName());
                // An entity with an empty index letter stays under the current header without
                // starting a new section.
                if (TextUtils.isEmpty(fixCurHeader) || fixCurHeader.equals(currentHeader)) {
                    i++;
                } else {
                    currentHeader = fixCurHeader;
                    resultList.add(i, fixCurHeader);
                    addletterViewList(currentHeader);
                    i += 2;
                }
            }
            return resultList;
        }
    }

    /**
     * Shows loading first; hiding it is left to CountryListCallback or CountryListTask.
     */
    public void loadData() {
        if (RedirectProxy.redirect("loadData()", new Object[0], this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$PatchRedirect).isSupport) {
            return;
        }
        this.view.showLoading();
        this.repository.loadCountryCodes(new CountryListCallback(this));
    }

    /**
     * Fills the bar with letterList, spaces the letters to fit listHeight and returns the bar
     * height it set. It returns 0 when the bar is null, no letters exist yet, or the bar has no
     * layout params.
     */
    public int setLettersHeight(W3SLetterBar letter, int listHeight) {
        RedirectProxy.Result result = RedirectProxy.redirect("setLettersHeight(com.huawei.works.contact.widget.W3SLetterBar,int)",
                new Object[]{letter, new Integer(listHeight)}, this,
                RedirectController.com_huawei_works_contact_presenter_CountryCodePresenter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        int rst = 0;
        if (!(letter == null || this.letterList == null || this.letterList.isEmpty())) {
            String[] letters = this.letterList.toArray(new String[this.letterList.size()]);
            letter.setTextContent(letters);
            int margin = LetterBarUtil.calculateLetterMargin(listHeight, letter);
            letter.setLetterMargin(margin);
            if (letter.getLayoutParams() != null) {
                int l = letters.length;
                ViewGroup.LayoutParams params = letter.getLayoutParams();
                // Height is bottom padding + letter count × (margin + letter height) + top
                // padding. With paddings of 10, margin 4, letter height 20 and 5 letters, that is
                // 10 + 5×4 + 5×20 + 10 = 140.
                rst = params.height = (letter.getPaddingBottom() + ((margin * l) + (ResourceUtil.getDimension(R.dimen.contacts_letter_height) * l))) + letter.getPaddingTop();
                letter.setLayoutParams(params);
            }
            // Flags the bar for redraw, then invalidates it so the new letters and spacing are
            // painted.
            letter.setRedraw(true);
            letter.invalidate();
        }
        return rst;
    }
}
