// Stand-in for a component SDK's event bus state (the SDK is not served): only the members ads.loader.ListenerAdapter uses.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import transport.ListenerItem;

public class TaskState {
    public final Source source = ArrayList::new;
    public final Dispatcher dispatcher = (item, mode) -> {
    };

    public interface Source {
        List<ListenerItem> snapshot();
    }

    public interface Dispatcher {
        void dispatch(ListenerItem item, int mode);
    }
}
