package com.ci123.pb.babyremind.event;

/**
 * EventBus event of the pregnancy home: a course tag was chosen in the type selector (key = the
 * tag's key).
 */
public class ForPregSelectEvent {

    public enum Event {
        ITEM_SELECT
    }

    /**
     * Fixed at construction; the key is set afterwards.
     */
    private final Event event;
    private String key;

    public ForPregSelectEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Null until setKey is called.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
