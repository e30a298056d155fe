package base;

/**
 * Base of com.belvedex.max.ZS. Nothing in the tree uses ZS or names a member of it or of this base,
 * so this base has no members and extends nothing more.
 */
public class BaseZS {
}
