package app.main;

import strings.StringDecoder;

/** Intent extra set when the splash hands over to the main screen. */
public class LoadState {
    public static final String EXTRA_LAUNCHED = StringDecoder.decode("");
}
