/*
 * Subclasses BaseDesktopTable1 without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import desktop.BaseDesktopTable1;

public class DesktopTable1 extends BaseDesktopTable1 {
}
