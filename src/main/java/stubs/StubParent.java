package stubs;

public class StubParent {
}
