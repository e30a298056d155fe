/*
 * Dialog button handler that compares the typed text with expectedText exactly, with no trimming
 * or case folding. On a match, it toggles the ServiceLocator implementation between DefaultHost
 * and AlternateHost and starts the new one. It then stores whether AlternateHost is now active as
 * a boolean preference and attaches the implementation to the owning fragment. A mismatch shows a
 * toast instead.
 */
package app.main;

import android.content.DialogInterface;
import android.widget.EditText;

import app.core.ServiceLocator;
import app.host.AlternateHost;
import app.host.DefaultHost;
import strings.StringDecoder;
import app.util2.PreferenceStore;
import app.util3.ToastHelper;

import java.util.Objects;

public final class PasswordConfirmListener implements DialogInterface.OnClickListener {

    public final MainMenuFragment owner;
    public final String expectedText;
    public final EditText input;

    public PasswordConfirmListener(MainMenuFragment owner, String expectedText, EditText input) {
        this.owner = owner;
        this.expectedText = expectedText;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainMenuFragment owner = this.owner;
        String str = this.expectedText;
        EditText editText = this.input;

        Objects.requireNonNull(owner);
        if (str.equals(editText.getText().toString())) {
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // Anything that is not a DefaultHost, including null, is replaced by a DefaultHost;
            // only an existing DefaultHost becomes AlternateHost.
            boolean z = serviceLocator.impl instanceof DefaultHost;
            if (z) {
                serviceLocator.impl = new AlternateHost();
            } else {
                serviceLocator.impl = new DefaultHost();
            }
            serviceLocator.impl.start();
            // Recomputed after the swap, so the stored preference reflects the implementation that
            // is now active.
            z = serviceLocator.impl instanceof AlternateHost;
            PreferenceStore.putBoolean(StringDecoder.decode(""), z);
            serviceLocator.impl.attach(owner);
            return;
        }

        ToastHelper.showToast(StringDecoder.decode(""), 80);
    }
}
