package com.huawei.works.contact.ui.selector;

import java.util.ArrayList;
import java.util.List;

/**
 * What the caller of the picker asks for.
 */
public class SelectOption {
    /** {@link #mode}: all the user's contacts, by letter. */
    public static final int MODE_MY_CONTACTS = 0;
    /** {@link #mode}: the frequent contacts, with the entries to the other lists above them. */
    public static final int MODE_HOME = 2;

    /** Bits of the header rows: 1 my contacts, 4 phone contacts, 8 external, 16 face-to-face group, 32
     * organization, 128 my team, 256 role. */
    public int showHeader = 1 | 8 | 0x80;
    public int mode = MODE_HOME;
    public String title;
    public int showOrg;
    public boolean singleChoice;
    /** The module that asked. */
    public String from;
    /** Whether the people are chosen to be called. */
    public boolean calleeNumber;
    public boolean supportLandscape;
    /** The keyword the picker starts with. */
    public String searchText;
    /** Mail addresses (or accounts) of the people chosen before. */
    public final List<String> preselected = new ArrayList<>();

    /** How a person stands in the picker. */
    public static class SelectData {
        /** The person's account. */
        public final String account;
        /** 0 a person, 2 a person known only by a mail address. */
        public int type;
        /** 2: disabled. */
        public int status;
        public boolean hasPermission = true;
        private boolean selected;
        private boolean immutable;

        public SelectData(String account) {
            this.account = account;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /** @return whether the caller fixed the choice */
        public boolean isImmutable() {
            return immutable;
        }
    }
}
