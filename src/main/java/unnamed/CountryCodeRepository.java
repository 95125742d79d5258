/*
 * Loads the country-code list from a JSON file on the calling thread and reports it through a
 * callback. A missing file reports a null list through result, not through error. Read and parse
 * failures are logged and reported through error, and in that case result is not called.
 */
package unnamed;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.works.contact.entity.CountryCodeEntity;
import com.huawei.works.contact.ContactsModule;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * The country codes, kept in the app's storage (files/contacts/country_codes.json, a JSON array of
 * {"name", "code"}).
 */
public class CountryCodeRepository {
    /**
     * Hears the list, or that it could not be read.
     */
    public interface CountryCodeCallback {
        void result(List<CountryCodeEntity> countryList);

        void error();
    }

    public void loadCountryCodes(CountryCodeCallback callback) {
        File file = new File(ContactsModule.getHostContext().getFilesDir(), "contacts/country_codes.json");
        if (!file.exists()) {
            // A missing file is not treated as an error: result receives null, so callers must
            // handle a null list.
            callback.result(null);
            return;
        }
        List<CountryCodeEntity> list;
        try {
            // Arrays.asList gives a fixed-size list backed by the parsed array. An empty file
            // parses to null, asList then throws, and the call ends in error.
            list = Arrays.asList(new Gson().fromJson(new String(Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8), CountryCodeEntity[].class));
        } catch (IOException | RuntimeException e) {
            LogTool.error("CountryCodeRepository", "read country codes failed", e);
            callback.error();
            return;
        }
        callback.result(list);
    }
}
