/*
 * Orders observations by the distance of their positions from a fixed origin, nearest first.
 */
package maps;

import weather.GeoPoint;
import weather.Observation;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {

    public final GeoPoint origin;

    @Override
    public final int compare(Object obj1, Object obj2) {
        Observation first = (Observation) obj1;
        Observation second = (Observation) obj2;
        // Both positions must be non-null. The int cast drops the fraction, so differences of 0.7
        // or -0.4 both give 0 and count as ties.
        return (int) (first.getPosition().distanceTo(origin) - second.getPosition().distanceTo(origin));
    }

    public DistanceComparator(GeoPoint origin) {
        this.origin = origin;
    }
}
