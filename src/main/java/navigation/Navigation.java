package navigation;

import android.content.Context;
import android.content.Intent;

import app.main.WebPageActivity;
import com.belvedex.max.func.NetAct;
import strings.StringDecoder;

/** Opens the app's screens from anywhere (web pages in NetAct). */
public class Navigation {
    /** Privacy policy page. */
    public static void openDayDetails(Context context) {
        openWeb(context, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /** Terms of use page. */
    public static void openHighDetails(Context context) {
        openWeb(context, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void openWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, NetAct.class);
        intent.putExtra(WebPageActivity.EXTRA_URL, url);
        intent.putExtra(WebPageActivity.EXTRA_TITLE, title);
        context.startActivity(intent);
    }
}
