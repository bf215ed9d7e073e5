/*
 * Carries which HCG record change succeeded (edit, delete or add), fixed at construction.
 */
package com.ci123.pb.event;

public class EventHCG {
    public enum Event{
        EDIT_SUCCESS,DELETE_SUCCESS,ADD_SUCCESS;
    }
    private Event mEvent;
    public EventHCG(Event event){
        this.mEvent = event;
    }
    public Event getEvent(){
        return  mEvent;
    }
}
