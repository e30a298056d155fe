/*
 * Subclasses WidgetPickerActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.WidgetPickerActivity;

public class WidgetPage extends WidgetPickerActivity {
}
