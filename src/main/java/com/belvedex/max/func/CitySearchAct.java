/*
 * Subclasses SearchActivity without adding members, so it keeps all inherited behaviour.
 */
package com.belvedex.max.func;

import app.main.SearchActivity;

public class CitySearchAct extends SearchActivity {
}
