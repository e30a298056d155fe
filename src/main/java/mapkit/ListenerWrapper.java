// Stand-in for the maps SDK's map-click listener wrapper (maps are not served here).
package mapkit;

public final class ListenerWrapper {
    public final Object listener;

    public ListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
