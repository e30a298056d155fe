/*
 * Subclasses ContainerActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.ContainerActivity;

public class RewardResultAct extends ContainerActivity {
}
