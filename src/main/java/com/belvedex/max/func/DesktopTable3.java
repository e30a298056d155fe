/*
 * Subclasses BaseDesktopTable3 without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import desktop.BaseDesktopTable3;

public class DesktopTable3 extends BaseDesktopTable3 {
}
