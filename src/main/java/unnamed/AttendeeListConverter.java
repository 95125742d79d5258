/*
 * Maps each conference member, in the collection's iteration order, to an attendee built from its
 * number and display name. A null collection gives an empty list rather than null.
 */
package unnamed;

import com.huawei.im.esdk.conference.CtcMemberEntity;
import com.huawei.tup.confctrl.ConfctrlAttendee;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns conference members into the attendees of a conference-control request.
 */
public final class AttendeeListConverter {
    private AttendeeListConverter() {
    }

    public static List<ConfctrlAttendee> convert(Collection<CtcMemberEntity> members) {
        List<ConfctrlAttendee> list = new ArrayList<>();
        if (members != null) {
            for (CtcMemberEntity member : members) {
                list.add(new ConfctrlAttendee(member.getNumber(), member.getDisplayName()));
            }
        }
        return list;
    }
}
