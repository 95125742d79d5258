/*
 * Mail-address-keyed person record for a schedule's organizer or attendees, with reply status and
 * relationship kept as plain ints. Equality and hashing look only at the address and ignore case,
 * so sets and maps treat two entries for the same mailbox as one, whatever their names or status.
 */
package com.huawei.welink.calendar.data.bd;

import java.io.Serializable;

/**
 * A person of a schedule: organizer or attendee, by mail address. Status 1 or 4 accepted, 2 refused, other no
 * answer; relationship 2 marks a room or resource rather than a person.
 */
public class PersonBD implements Serializable {
    /**
     * Fixed so that serialized copies stay readable while the field list is unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String address;
    private String originalAddress;
    private String displayName;
    /**
     * Starts at 0, which falls under "no answer".
     */
    private int status;
    private int relationShip;

    public PersonBD() {
    }

    public PersonBD(String address, String displayName) {
        this.address = address;
        this.displayName = displayName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOriginalAddress() {
        return originalAddress;
    }

    public void setOriginalAddress(String originalAddress) {
        this.originalAddress = originalAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(int relationShip) {
        this.relationShip = relationShip;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersonBD && address != null && address.equalsIgnoreCase(((PersonBD) o).address);
    }

    @Override
    public int hashCode() {
        // Lower-casing with the root locale gives addresses that differ only in case the same
        // hash, in line with equals.
        return address == null ? 0 : address.toLowerCase(java.util.Locale.ROOT).hashCode();
    }
}
