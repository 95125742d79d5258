package com.huawei.preconfui.utils;

import com.huawei.it.w3m.core.eventbus.MeetingRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The booked times of a conference's meeting rooms against the conference's own time.
 */
public final class RoomTimeUtils {
    private RoomTimeUtils() {
    }

    /**
     * @return the rooms with the room added (in place of one with its id), its time warning set against the
     *     conference time
     */
    public static List<MeetingRoom> addRoom(MeetingRoom room, List<MeetingRoom> rooms, Date startDate, int duration) {
        List<MeetingRoom> result = rooms == null ? new ArrayList<>() : rooms;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getId() != null && result.get(i).getId().equals(room.getId())) {
                result.remove(i);
                break;
            }
        }
        room.setTimeWarning(!isTimeMatch(room.getStartTime(), room.getEndTime(), startDate, duration));
        result.add(room);
        return result;
    }

    /**
     * @return whether there are rooms and all are booked for one and the same time
     */
    public static boolean hasUniformTime(List<MeetingRoom> rooms) {
        if (rooms == null || rooms.isEmpty()) {
            return false;
        }
        for (MeetingRoom room : rooms) {
            if (room.getStartTime() != rooms.get(0).getStartTime() || room.getEndTime() != rooms.get(0).getEndTime()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Books every room for the conference's time.
     */
    public static void applyConfTime(List<MeetingRoom> rooms, Date startDate, int duration) {
        for (MeetingRoom room : rooms) {
            room.setStartTime(startDate.getTime());
            room.setEndTime(startDate.getTime() + duration * 60000L);
            room.setTimeWarning(false);
        }
    }

    /**
     * @return whether some room is booked for another time than the conference
     */
    public static boolean hasTimeMismatch(List<MeetingRoom> rooms) {
        for (MeetingRoom room : rooms) {
            if (room.isTimeWarning()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTimeMatch(long roomStart, long roomEnd, Date startDate, int duration) {
        return roomStart == startDate.getTime() && roomEnd == startDate.getTime() + duration * 60000L;
    }
}
