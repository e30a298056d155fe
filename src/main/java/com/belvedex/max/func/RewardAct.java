/*
 * Subclasses BaseRewardAct without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import main.BaseRewardAct;

public class RewardAct extends BaseRewardAct {
}
