/*
 * Declares VR as a subclass of BaseVR that adds no members of its own.
 */
package com.belvedex.max;

import core.BaseVR;

public class VR extends BaseVR {

}
