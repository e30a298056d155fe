/*
 * Subclasses HourlyWeatherActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.HourlyWeatherActivity;

public class WeatherHourlyAct extends HourlyWeatherActivity {
}
