package com.google.android.material.datepicker;

import java.util.TimeZone;

/** A time source: an optional fixed instant and zone; the default uses the clock and local zone. */
public class DtJC_2 {
    public static final DtJC_2 WF8 = new DtJC_2(null, null);

    public final Long nl;
    public final TimeZone BD1Hn4;

    public DtJC_2(Long instant, TimeZone zone) {
        this.nl = instant;
        this.BD1Hn4 = zone;
    }
}
