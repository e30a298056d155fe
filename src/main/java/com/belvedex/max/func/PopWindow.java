/*
 * Subclasses HostActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.HostActivity;

public class PopWindow extends HostActivity {
}
