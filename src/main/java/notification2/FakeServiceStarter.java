package notification2;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import contracts.Starter;

public class FakeServiceStarter implements Starter {
    @NonNull
    public final Context context;

    @Override
    public void postNotification() {
        return;
    }

    @Override
    public void start() {
        Toast.makeText(context, "fake alive", Toast.LENGTH_LONG).show();
    }

    @Override
    public void startWithPermission() {
        Toast.makeText(context, "fake alive", Toast.LENGTH_LONG).show();
    }

    public FakeServiceStarter(@NonNull Context context) {
        this.context = context;
    }
}
