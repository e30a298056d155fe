package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The plain content of the app's own message dialogs: a title, an optional text, and two buttons at the end. */
public final class DialogContent {
    private DialogContent() {
    }

    /** textRes 0 leaves the text out. */
    public static LinearLayout build(Context context, int titleRes, int textRes,
                                     int negativeRes, View.OnClickListener negative,
                                     int positiveRes, View.OnClickListener positive) {
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextSize(18);
        content.addView(title);
        if (textRes != 0) {
            TextView text = new TextView(context);
            text.setText(textRes);
            content.addView(text);
        }
        Button negativeButton = new Button(context);
        negativeButton.setText(negativeRes);
        negativeButton.setOnClickListener(negative);
        Button positiveButton = new Button(context);
        positiveButton.setText(positiveRes);
        positiveButton.setOnClickListener(positive);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        content.addView(buttons);
        return content;
    }
}
