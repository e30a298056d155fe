package api.weather;

import Ai.BD1Hn4_2;

public class TimeRange {
    @BD1Hn4_2("toe")
    private long startTime;
    @BD1Hn4_2("seEp")
    private long endTime;
}
