package host;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ConsentDialogFragment;
import event.LocateAuthEvent;

/** A screen that hosts the home-permission prompt: it can show it, and the prompt's button asks for location. */
public interface DialogHost {
    default void showDialog() {
        if (this instanceof FragmentActivity) {
            new ConsentDialogFragment().show(((FragmentActivity) this).getSupportFragmentManager(), null);
        }
    }

    default void onDialogAction() {
        EventBus.getDefault().post(new LocateAuthEvent());
    }
}
