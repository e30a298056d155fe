/*
 * Subclasses BaseDesktopTable6 without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import desktop.BaseDesktopTable6;

public class DesktopTable6 extends BaseDesktopTable6 {
}
