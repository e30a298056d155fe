/*
 * Subclasses MainMenuFragment without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.MainMenuFragment;

public class AboutAct extends MainMenuFragment {
}
