/*
 * Subclasses BaseDesktopTable5 without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import desktop.BaseDesktopTable5;

public class DesktopTable5 extends BaseDesktopTable5 {
}
