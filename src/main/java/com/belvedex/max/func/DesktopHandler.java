/*
 * Subclasses BaseDesktopHandler without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import handler.BaseDesktopHandler;

public class DesktopHandler extends BaseDesktopHandler {
}
