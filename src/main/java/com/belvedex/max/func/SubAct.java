package com.belvedex.max.func;

import main.BaseSubAct;

/**
 * Adds no members; all behaviour is inherited from BaseSubAct.
 */
public class SubAct extends BaseSubAct {
}
