package animation;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/** An animation load: its result and the listeners that LoaderTask (kind 0) notifies on the main thread. */
public class LottieTask {
    public volatile LottieResult result;
    public final Set<LottieListener> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener> failureListeners = new LinkedHashSet<>();
}
