package app.host;

import android.util.Log;

/**
 * The host the debug switch selects: it writes the debug lines to the log.
 */
public class AlternateHost extends DefaultHost {
    @Override
    public void println(String s) {
        Log.d("AlternateHost", s);
    }
}
