/*
 * Subclasses InputScreenActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.InputScreenActivity;

public class FeedBackAct extends InputScreenActivity {
}
