// Stand-in for a crash-reporting SDK's critical-section helper (the SDK is not served): only the interface is used.
package sync;

public final class SyncGuard {
    public interface CriticalSection {
        Object execute();
    }
}
