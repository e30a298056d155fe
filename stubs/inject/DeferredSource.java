// Stand-in for a component SDK's deferred provider (the SDK is not served): only the handler interface is used.
package inject;

public interface DeferredSource {
    interface Handler {
        void onProvided(CrashProvider provider);
    }
}
