// Stand-in for the ad mediation SDK's event record (that SDK is not served here).
package com.ironsource.environment.events;

public class EventRecord {
    private final int id;
    private final long time;
    private final String extra;

    public EventRecord(int id, long time, String extra) {
        this.id = id;
        this.time = time;
        this.extra = extra;
    }

    public int getEventId() {
        return id;
    }

    public long getTimestamp() {
        return time;
    }

    public String getAdditionalData() {
        return extra;
    }
}
