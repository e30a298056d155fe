package loader;

public final class ConstructorTag {
}
