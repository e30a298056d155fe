// Stand-in for a component SDK's provider (the SDK is not served).
package inject;

public interface CrashProvider {
    Object get();
}
