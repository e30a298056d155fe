package graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvedex.max.R;

import widgets.RefreshableView;

/** The storm graph's frame (GraphState): a status view showing loading, a message, or an error that a tap retries. */
public class BaseGraphState extends FrameLayout implements RefreshableView {
    public final MessageLayout messageLayout;
    public final ProgressLayout progressLayout;
    private View.OnClickListener refreshClick;

    public BaseGraphState(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        messageLayout = new MessageLayout(new TextView(context));
        progressLayout = new ProgressLayout(new ProgressBar(context));
        addView(messageLayout.messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(progressLayout.getView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageLayout.messageText.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        setVisibility(View.VISIBLE);
        messageLayout.messageText.setVisibility(View.GONE);
        progressLayout.getView().setVisibility(View.VISIBLE);
        setOnClickListener(null);
    }

    /** Ends a loading pass: the view no longer takes taps. */
    public void finishLoading() {
        setOnClickListener(null);
        setClickable(false);
    }

    /** Loading failed: the view shows the network error, and a tap on it runs the refresh action. */
    public void showError() {
        setVisibility(View.VISIBLE);
        progressLayout.getView().setVisibility(View.GONE);
        messageLayout.messageText.setText(R.string.nm);
        messageLayout.messageText.setVisibility(View.VISIBLE);
        setOnClickListener(refreshClick);
    }

    @Override
    public void setOnRefreshClick(View.OnClickListener listener) {
        refreshClick = listener;
    }

    public static final class MessageLayout {
        public final TextView messageText;

        public MessageLayout(TextView messageText) {
            this.messageText = messageText;
        }
    }

    public static final class ProgressLayout {
        private final View view;

        public ProgressLayout(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
