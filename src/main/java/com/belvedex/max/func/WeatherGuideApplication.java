/*
 * Subclasses WeatherApplication without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.widget.WeatherApplication;

public class WeatherGuideApplication extends WeatherApplication {
}
