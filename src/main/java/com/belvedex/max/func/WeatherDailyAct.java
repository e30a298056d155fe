/*
 * Subclasses ForecastActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.ForecastActivity;

public class WeatherDailyAct extends ForecastActivity {
}
