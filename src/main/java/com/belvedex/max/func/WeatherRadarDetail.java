/*
 * Subclasses AdSplashActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.AdSplashActivity;

public class WeatherRadarDetail extends AdSplashActivity {
}
