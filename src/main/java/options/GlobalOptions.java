package options;

/** Process-wide option value set at start. */
public class GlobalOptions {
    public static volatile GlobalOptions instance;
    public int value;

    public static GlobalOptions getInstance() {
        if (instance == null) {
            synchronized (GlobalOptions.class) {
                if (instance == null) {
                    instance = new GlobalOptions();
                }
            }
        }
        return instance;
    }
}
