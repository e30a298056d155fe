/*
 * Declares ZS as a subclass of BaseZS that adds no members of its own.
 */
package com.belvedex.max;

import base.BaseZS;

public class ZS extends BaseZS {
}
