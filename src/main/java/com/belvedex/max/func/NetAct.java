/*
 * Subclasses WebPageActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.WebPageActivity;

public class NetAct extends WebPageActivity {
}
