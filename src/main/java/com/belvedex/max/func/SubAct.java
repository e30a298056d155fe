/*
 * Subclasses SubscribeScreen without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.SubscribeScreen;

public class SubAct extends SubscribeScreen {
}
