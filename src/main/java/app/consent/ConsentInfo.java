package app.consent;

/** Consent state the splash updates before ads: a lock, an updating flag and the loader that runs the update. */
public class ConsentInfo {
    public final Object lock = new Object();
    public boolean updating;
    public ConsentFormLoader loader = new ConsentFormLoader();
}
