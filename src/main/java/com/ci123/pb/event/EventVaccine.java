/*
 * Carries a vaccine event value fixed at construction. The enum has a single constant.
 */
package com.ci123.pb.event;

public class EventVaccine {
    public enum Event{
        CHARGE_VACCINE,;
    }
    private Event mEvent;
    public EventVaccine(Event event){
        this.mEvent = event;
    }
    public Event getEvent(){
        return mEvent;
    }
}
