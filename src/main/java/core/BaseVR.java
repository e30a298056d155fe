package core;

/**
 * Base of com.belvedex.max.VR. Nothing in the tree uses VR or names a member of it or of this base,
 * so this base has no members and extends nothing more.
 */
public class BaseVR {
}
