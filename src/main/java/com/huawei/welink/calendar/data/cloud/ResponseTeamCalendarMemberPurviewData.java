package com.huawei.welink.calendar.data.cloud;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's rights on a team calendar: access 0 none, 1 read, 2 edit, 3 manage.
 */
public class ResponseTeamCalendarMemberPurviewData {
    public List<Subscriber> subscribers = new ArrayList<>();

    /**
     * One member and the access the member has.
     */
    public static class Subscriber {
        public String account;
        public int access;

        public Subscriber(String account, int access) {
            this.account = account;
            this.access = access;
        }
    }
}
