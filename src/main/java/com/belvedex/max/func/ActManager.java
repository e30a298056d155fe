/*
 * Subclasses WeatherHomeActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.WeatherHomeActivity;

public class ActManager extends WeatherHomeActivity {
}
