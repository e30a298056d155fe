/*
 * Subclasses ClickableScreen without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.ClickableScreen;

public class NotifyGuideLottie extends ClickableScreen {
}
