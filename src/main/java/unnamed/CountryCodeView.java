package unnamed;

import java.util.List;

/**
 * The country-code list screen: headers (letters) and country entries with a letter bar.
 */
public interface CountryCodeView extends ContactView<CountryCodePresenter> {
    void showError(int type, String title, String message);

    void setLetters(String[] letters);

    void showList();

    void setListData(List<Object> data);
}
