/*
 * On click, reads the text from the SearchFormBinding input field, wraps it in ContentData and
 * queues a PayloadUploader on the default ItemType's executor. It then shows a short toast and
 * finishes the activity.
 */
package app.main;

import android.view.View;
import android.widget.Toast;

import com.belvedex.max.R;

import kotlin.jvm.internal.Intrinsics;
import app.binding.SearchFormBinding;
import strings.StringDecoder;
import app.payload.ContentData;
import dispatch.ItemType;
import app.report.PayloadUploader;

public final class SubmitClickListener implements View.OnClickListener {
    public final InputScreenActivity activity;

    @Override
    public final void onClick(View view) {
        InputScreenActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        // The text is read on the UI thread before the activity finishes. The upload itself runs
        // later on the reporter's executor.
        String text = ((SearchFormBinding) activity.binding).inputField.getText().toString();
        ItemType reporter = ItemType.getDefault();
        ContentData data = new ContentData();
        data.setContent(text);
        reporter.executor.execute(new PayloadUploader(reporter.getClient(), reporter.serializer, reporter.deviceInfo, data));
        // 0 is Toast.LENGTH_SHORT. The toast appears right after the upload is queued, without
        // waiting for it to finish.
        Toast.makeText(activity, R.string.gu, 0).show();
        activity.finish();
    }

    public SubmitClickListener(InputScreenActivity activity) {
        this.activity = activity;
    }
}
