/*
 * Subclasses SettingsActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.SettingsActivity;

public class ConfigAct extends SettingsActivity {
}
