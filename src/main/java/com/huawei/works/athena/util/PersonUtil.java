/*
 * Gives the people search's failure text from the module context, and copies a found list into a
 * new list of its persons.
 */
package com.huawei.works.athena.util;

import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.R;
import com.huawei.works.athena.model.userinfo.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the people search's answers.
 */
public final class PersonUtil {
    private PersonUtil() {
    }

    public static String getSearchFailedText() {
        return AthenaModule.getInstance().getContext().getString(R.string.athena_search_person_failed);
    }

    /**
     * @return the persons found, none for null
     */
    public static List<UserInfo> toUserInfoList(List<UserInfo> found) {
        // A new list on every call, so callers may change it without touching the input; null
        // input gives an empty list, and null entries are dropped with the order kept, e.g. [a,
        // null, b] gives [a, b].
        List<UserInfo> list = new ArrayList<>();
        if (found != null) {
            for (UserInfo person : found) {
                if (person != null) {
                    list.add(person);
                }
            }
        }
        return list;
    }
}
