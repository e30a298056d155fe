/*
 * Deprecated empty subclass of SupportParent that adds no members of its own.
 */
package legacy.compat;

import support.SupportParent;

@Deprecated
public class LegacyCompatBase extends SupportParent {
}
