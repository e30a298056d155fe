/*
 * Subclasses SplashActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.SplashActivity;

public class OpeningAct extends SplashActivity {
}
