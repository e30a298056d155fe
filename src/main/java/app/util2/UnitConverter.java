/*
 * Converts a rainfall amount to millimetres when its unit matches UNIT_INCH, ignoring case.
 * Example: 2 becomes 50.8; other units pass through unchanged.
 */
package app.util2;

import strings.StringDecoder;

public class UnitConverter {
    public static final String UNIT_INCH = StringDecoder.decode("");

    public static float convertToMillimeters(float rainFall, String pressureUnit) {
        if (pressureUnit.equalsIgnoreCase(UNIT_INCH)) {
            rainFall *= 25.4;
        }
        return rainFall;
    }
}
