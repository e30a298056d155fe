/*
 * Rating dialog where the user picks one to five stars and then confirms or cancels through two
 * buttons. onCreate binds the views, makes this dialog the click handler for both buttons and
 * every star, and selects five stars, as show does again on each display. Both buttons work only
 * when a listener is set, and they treat it as the MainActivity: they close its drawer, record a
 * deferred event and dismiss its locationDialog. Confirming also stores a boolean preference, then
 * opens the rating link for five stars or FeedBackAct for fewer.
 */
package app.feedback;

import app.binding.MainDrawerBinding;
import app.events3.EventTracker;
import app.main.MainActivity;
import app.util2.AppInfo;
import app.util2.PreferenceStore;
import strings.StringDecoder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvedex.max.R;
import com.belvedex.max.func.FeedBackAct;

import java.util.Objects;

public class FeedbackDialog extends BaseDialog implements View.OnClickListener {

    public LinearLayout llStar;
    public Listener listener;
    public TextView tvFeedback;
    /**
     * Current rating, 1 to 5 through the star handlers; starts at 5.
     */
    public int star = 5;

    public interface Listener {

    }

    public FeedbackDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Marks the first count stars as selected. With five stars and count 3, children 0 to 2 are
     * selected and 3 to 4 are not; a count above the child count selects them all.
     */
    public final void setRating(int count) {
        final int length = llStar.getChildCount();
        star = count;
        for (int i = 0; i < length; i++) {
            llStar.getChildAt(i).setSelected(i + 1 <= count);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gf;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.mn).setOnClickListener(this);
        findViewById(R.id.yx).setOnClickListener(this);
        llStar = findViewById(R.id.yw);
        tvFeedback = findViewById(R.id.yv);
        String text = getContext().getString(R.string.dp);
        tvFeedback.setText(getContext().getString(R.string.fl, text));

        // Each star child gets this dialog as click handler; onClick maps ids z2 to z6 to ratings
        // 1 to 5.
        final int totalStar = llStar.getChildCount();
        for (int i = 0; i < totalStar; i++) {
            llStar.getChildAt(i).setOnClickListener(this);
        }
        setRating(5);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.mn:
                if (listener != null) {
                    // The listener has to be a MainActivity, otherwise this cast throws
                    // ClassCastException.
                    MainActivity activity = (MainActivity) listener;
                    ((MainDrawerBinding) activity.binding).drawerLayout.close();

                    EventTracker tracker = EventTracker.getInstance();
                    Objects.requireNonNull(tracker);
                    tracker.trackDeferred(StringDecoder.decode(""));

                    //dismiss dialog
                    Dialog dialog = activity.locationDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            case R.id.yx:
                if (listener != null) {
                    // Reads the rating chosen before the drawer and dialog close; the branch below
                    // uses it.
                    int ratingScore = star;
                    MainActivity activity = (MainActivity) listener;
                    ((MainDrawerBinding) activity.binding).drawerLayout.close();

                    EventTracker tracker = EventTracker.getInstance();
                    Objects.requireNonNull(tracker);
                    tracker.trackDeferred(StringDecoder.decode(""));

                    //save status
                    PreferenceStore.putBoolean(StringDecoder.decode(""), true);

                    //dismiss dialog
                    Dialog dialog = activity.locationDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    String packageName = AppInfo.packageName();
                    String action = StringDecoder.decode("");
                    Uri uri = Uri.parse(AppInfo.getRateUrl());
                    Intent intent = new Intent(action);
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // a full rating opens the rating link, a lower one the feedback screen
                    if (ratingScore >= 5) {
                        // Starts the activity only when some app can handle the intent, otherwise
                        // nothing opens.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    } else {
                        activity.startActivity(new Intent(activity, FeedBackAct.class));
                    }
                }
                break;
            case R.id.z2:
                setRating(1);
                break;
            case R.id.z3:
                setRating(2);
                break;
            case R.id.z4:
                setRating(3);
                break;
            case R.id.z5:
                setRating(4);
                break;
            case R.id.z6:
                setRating(5);
                break;
        }
    }

    @Override
    public void show() {
        // Resets to five stars on every show, so an earlier selection does not carry over.
        super.show();
        setRating(5);
    }
}
