package app.main;

import app.ads.TimedAdBase;

/**
 * Takes the ad loaded for the locate flow: kept while the screen is waiting, applied once it is ready.
 */
public abstract class LocateController {
    public enum State { WAITING, READY }

    public interface Loader {
        void start();
    }

    public State state = State.WAITING;
    public TimedAdBase result;
    public final Loader loader;

    protected LocateController(Loader loader) {
        this.loader = loader;
    }

    public abstract void applyAd(TimedAdBase ad);
}
