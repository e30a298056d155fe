/*
 * Deprecated empty subclass of StubParent that adds no members of its own.
 */
package legacy.compat;

import stubs.StubParent;

@Deprecated
public class LegacyWeatherStub extends StubParent {
}
