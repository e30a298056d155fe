package support;

public class SupportParent {
}
