/*
 * Subclasses MainActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.MainActivity;

public class EntranceAct extends MainActivity {
}
