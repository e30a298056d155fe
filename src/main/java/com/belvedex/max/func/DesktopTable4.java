/*
 * Subclasses BaseDesktopTable4 without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import desktop.BaseDesktopTable4;

public class DesktopTable4 extends BaseDesktopTable4 {
}
