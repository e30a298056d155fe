package com.belvedex.max.func;

import app.main.LoadingActivity;

/**
 * Adds no members; all behaviour is inherited from LoadingActivity.
 */
public class StormDetailAct extends LoadingActivity {
}
