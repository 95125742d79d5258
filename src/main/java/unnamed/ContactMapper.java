package unnamed;

import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.CorporateContactInfoModel;

/**
 * Turns a directory contact into an attendee.
 */
public final class ContactMapper {
    private ContactMapper() {
    }

    /**
     * The first number is the attendee's number and the SMS number when the contact has none of its own.
     */
    public static AttendeeBaseInfo toAttendee(CorporateContactInfoModel contact) {
        AttendeeBaseInfo info = new AttendeeBaseInfo();
        info.setAcountId(contact.getAccount());
        info.setAccount(contact.getAccount());
        info.setName(contact.getName());
        info.setEmail(contact.getEmail());
        info.setNumberList(contact.getNumberList());
        String first = contact.getNumberList() != null && contact.getNumberList().length > 0
            ? contact.getNumberList()[0] : null;
        info.setNumber(first);
        info.setSms(contact.getSms() != null ? contact.getSms() : first);
        info.setHidePhone(contact.isHidePhone());
        return info;
    }

    public static AttendeeBaseInfo toContact(CorporateContactInfoModel contact) {
        return toAttendee(contact);
    }
}
