/*
 * Carries one schedule as plain fields read and written through getters and setters with no
 * checks, conversion or parsing, so the formats in the class comment are conventions callers have
 * to keep themselves. Being Serializable, it is written out together with its object fields, which
 * therefore have to be serializable as well.
 */
package com.huawei.welink.calendar.data.bd;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A schedule of the user's calendar. Times are epoch seconds as text; isAllDayEvent and isOrganizer are "1" or
 * "0"; sort is the user's answer (0 none, 1 accepted, 2 refused). exData8 names the owner account of a personal
 * (cloud) calendar, exData9 the owner's user id, exData10 the booked room ("bookingId|roomId|roomName").
 * status is "canceled" or "deleted" once the schedule is gone; travel holds a travel entry as JSON.
 */
public class CalendarScheduleBD implements Serializable {
    /**
     * Fixed at 1 so saved or passed forms stay readable while the fields stay compatible; an
     * incompatible field change calls for a new value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts as "0", so a schedule whose id was never set still returns a non-null id.
     */
    private String id = "0";
    private String uid;
    private String subject;
    private String location;
    private String start;
    private String end;
    private String summary;
    /**
     * Both flags start as "0", not null.
     */
    private String isAllDayEvent = "0";
    private String isOrganizer = "0";
    /**
     * Defaults to 0, meaning no answer yet.
     */
    private int sort;
    private PersonBD creator;
    /**
     * Serializing the schedule serializes these PersonBD objects too, so that class has to
     * implement Serializable.
     */
    private ArrayList<PersonBD> persons;
    /**
     * Written out with the schedule, which is why Recur implements Serializable.
     */
    private Recur hasRecur;
    private String originalId;
    /**
     * Starts as "0" like the id.
     */
    private String exceptionStart = "0";
    private String exData8;
    private String exData9;
    private String exData10;
    private String welinkUid;
    private String conferenceId;
    /**
     * Null until set.
     */
    private String status;
    private String travel;

    /**
     * The recurrence rule of a repeating schedule (iCalendar RRULE text).
     */
    public static class Recur implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Set only through the constructor; Recur has no setter.
         */
        private String icsRecur;

        public Recur(String icsRecur) {
            this.icsRecur = icsRecur;
        }

        public String getIcsRecur() {
            return icsRecur;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIsAllDayEvent() {
        return isAllDayEvent;
    }

    public void setIsAllDayEvent(String isAllDayEvent) {
        this.isAllDayEvent = isAllDayEvent;
    }

    public String getIsOrganizer() {
        return isOrganizer;
    }

    public void setIsOrganizer(String isOrganizer) {
        this.isOrganizer = isOrganizer;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public PersonBD getCreator() {
        return creator;
    }

    public void setCreator(PersonBD creator) {
        this.creator = creator;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this schedule.
     */
    public ArrayList<PersonBD> getPersons() {
        return persons;
    }

    public void setPersons(ArrayList<PersonBD> persons) {
        this.persons = persons;
    }

    public Recur getHasRecur() {
        return hasRecur;
    }

    public void setHasRecur(Recur hasRecur) {
        this.hasRecur = hasRecur;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getExceptionStart() {
        return exceptionStart;
    }

    public void setExceptionStart(String exceptionStart) {
        this.exceptionStart = exceptionStart;
    }

    public String getExData8() {
        return exData8;
    }

    public void setExData8(String exData8) {
        this.exData8 = exData8;
    }

    public String getExData9() {
        return exData9;
    }

    public void setExData9(String exData9) {
        this.exData9 = exData9;
    }

    public String getExData10() {
        return exData10;
    }

    public void setExData10(String exData10) {
        this.exData10 = exData10;
    }

    public String getWelinkUid() {
        return welinkUid;
    }

    public void setWelinkUid(String welinkUid) {
        this.welinkUid = welinkUid;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTravel() {
        return travel;
    }

    public void setTravel(String travel) {
        this.travel = travel;
    }
}
