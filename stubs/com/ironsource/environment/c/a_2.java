// Stand-in for the ad mediation SDK's event record (that SDK is not served here).
package com.ironsource.environment.c;

public class a_2 {
    private final int id;
    private final long time;
    private final String extra;

    public a_2(int id, long time, String extra) {
        this.id = id;
        this.time = time;
        this.extra = extra;
    }

    public int a() {
        return id;
    }

    public long b() {
        return time;
    }

    public String c() {
        return extra;
    }
}
