package com.belvedex.max.func;

import app.main.HostScreen;

/**
 * Adds no members; all behaviour is inherited from HostScreen.
 */
public class StormDetailAct extends HostScreen {
}
