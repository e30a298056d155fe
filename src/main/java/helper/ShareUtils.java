package helper;

import com.belvedex.max.R;

import app.consent.ui.AppUtils;
import strings.StringDecoder;

/** What the drawer's share row sends: plain text with the app name and its store link. */
public class ShareUtils {
    public static final String MIME_TYPE = "text/plain";

    public static String getShareText() {
        return AppUtils.appContext.getString(R.string.app_name) + " " + StringDecoder.decode("");
    }
}
