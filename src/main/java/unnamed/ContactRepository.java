/*
 * Reads the stored directory file on each call and filters it by account. Nothing is cached, so
 * every query reads and parses the whole file again. A missing file, a read error or malformed
 * JSON gives an empty list rather than an exception.
 */
package unnamed;

import com.google.gson.Gson;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.model.CorporateContactInfoModel;
import com.huawei.preconfui.utils.AppContext;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The corporate directory as the pre-meeting screens read it: the contacts kept in the app's storage
 * (files/preconfui/contacts.json, a JSON array of contacts).
 */
public final class ContactRepository {
    private static final String TAG = "ContactRepository";

    private ContactRepository() {
    }

    /**
     * @return the contacts of the given accounts, in the directory's order
     */
    public static List<CorporateContactInfoModel> queryContactInfo(List<String> accounts) {
        List<CorporateContactInfoModel> result = new ArrayList<>();
        // The path is relative to the app's files directory.
        File file = new File(AppContext.get().getFilesDir(), "preconfui/contacts.json");
        if (!file.exists()) {
            return result;
        }
        try {
            CorporateContactInfoModel[] all = new Gson().fromJson(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), CorporateContactInfoModel[].class);
            for (CorporateContactInfoModel contact : all) {
                // Null entries and contacts without an account are skipped. Matching is by exact
                // account string, so a contact listed twice in the file appears twice in the
                // result.
                if (contact != null && contact.getAccount() != null && accounts.contains(contact.getAccount())) {
                    result.add(contact);
                }
            }
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, so a parse failure or an empty file, which parses to
            // null and fails the loop, is logged and gives the list built so far.
            LogUI.error(TAG, "read contacts failed: " + e.getMessage());
        }
        return result;
    }

    public static List<CorporateContactInfoModel> queryCorporateContacts(List<String> accounts) {
        return queryContactInfo(accounts);
    }
}
