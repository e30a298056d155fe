package model;

/** A point of the temperature curve, in view pixels. */
public class TemperaturePoint {
    public final int x;
    public final int y;

    public TemperaturePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
