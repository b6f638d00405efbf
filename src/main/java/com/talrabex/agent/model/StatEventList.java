/*
 * Carries the list of JSON objects serialized as one report: a single event from sendNow or the
 * parsed stored rows.
 */
package com.talrabex.agent.model;

import java.util.List;

public class StatEventList {
    private List<?> events;

    public void setEvents(List<?> events) {
        this.events = events;
    }

    public List<?> getEvents() {
        return events;
    }

}
