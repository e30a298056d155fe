/*
 * Subclasses BaseDesktopTable2 without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import desktop.BaseDesktopTable2;

public class DesktopTable2 extends BaseDesktopTable2 {
}
