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

    /** textRes 0 leaves the text out, negativeRes 0 the negative button. */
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
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (negativeRes != 0) {
            Button negativeButton = new Button(context);
            negativeButton.setText(negativeRes);
            negativeButton.setOnClickListener(negative);
            buttons.addView(negativeButton);
        }
        Button positiveButton = new Button(context);
        positiveButton.setText(positiveRes);
        positiveButton.setOnClickListener(positive);
        buttons.addView(positiveButton);
        content.addView(buttons);
        return content;
    }
}
