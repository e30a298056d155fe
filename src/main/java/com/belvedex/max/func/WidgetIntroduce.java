/*
 * Subclasses SimpleInfoActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.SimpleInfoActivity;

public class WidgetIntroduce extends SimpleInfoActivity {
}
