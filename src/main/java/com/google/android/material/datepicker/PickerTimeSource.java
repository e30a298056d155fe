package com.google.android.material.datepicker;

import java.util.TimeZone;

/** A time source: an optional fixed instant and zone; the default uses the clock and local zone. */
public class PickerTimeSource {
    public static final PickerTimeSource SYSTEM_TIME_SOURCE = new PickerTimeSource(null, null);

    public final Long fixedTimeMs;
    public final TimeZone fixedTimeZone;

    public PickerTimeSource(Long instant, TimeZone zone) {
        this.fixedTimeMs = instant;
        this.fixedTimeZone = zone;
    }
}
