package notification2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.a.SendCallback;

import contracts.Notifier;
import contracts.Starter;

public class FakeNoticeSender implements Notifier {

    @Override
    public void send(@NonNull Context context, @NonNull Intent intent, @Nullable Starter fallbackStarter, @Nullable SendCallback callback) {
        Toast.makeText(context, "fake start", Toast.LENGTH_LONG).show();
        if (callback != null) callback.onSent(true);
    }

    @Override
    public void cancel(Context context) {
        return;
    }

    @Override
    public void observe(@NonNull Context context) {
        Toast.makeText(context, "fake observe", Toast.LENGTH_LONG).show();
    }
}
