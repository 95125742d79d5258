package com.huawei.hwmail.eas.bean;

import com.huawei.hwmail.eas.db.ExtProperites;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar event of the mail store with its extended properties (e.g. the forwarded attendees).
 */
public class EventBean {
    private final Event event;
    private List<ExtProperites> extProperites = new ArrayList<>();

    /**
     * The stored event's row.
     */
    public static class Event {
        private final long id;

        public Event(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }

    public EventBean(long eventId) {
        this.event = new Event(eventId);
    }

    public Event getEvent() {
        return event;
    }

    public List<ExtProperites> getExtProperites() {
        return extProperites;
    }

    public void setExtProperites(List<ExtProperites> extProperites) {
        this.extProperites = extProperites;
    }
}
