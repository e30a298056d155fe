/*
 * Routes a click to one of several screens, chosen by the integer type given at construction, and
 * casts the stored target to the class that branch expects. Type 0 records click times on the main
 * menu and may ask for a password. Types 2 and 4, and any unlisted type, start a purchase of a
 * different product. Type 3 closes the hosting activity.
 */
package app.main;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.base.BaseActivity;
import app.core.LongSlots;
import app.dialog.ExitFragment;
import strings.StringDecoder;
import app.util2.Formatters;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target must be of the class that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickHandler(BaseActivity baseActivity, int type) {
        this.type = type;
        target = baseActivity;
    }

    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MainMenuFragment fragment = (MainMenuFragment) target;
                LongSlots policy = fragment.retryPolicy;

                // Shift the list: drop index 0, add the current timestamp
                List<Long> current = policy.values;
                // The window keeps its length: one entry is dropped from the front and one is
                // appended. With three stored times, the list still holds three, oldest first.
                List<Long> updated = current.subList(1, current.size());
                updated.add(System.currentTimeMillis());
                policy.values = updated;

                // Check if the oldest entry is still within the stride window
                long diff = System.currentTimeMillis() - policy.values.get(0);
                // Locked when the oldest kept time is at most stride milliseconds old. For
                // example, with a stride of 2000 and an oldest entry 1500 ms ago, the dialog is
                // shown.
                boolean locked = diff <= policy.stride;

                if (locked) {
                    String formatted = Formatters.ActionFormatter.format(StringDecoder.decode(""));
                    EditText editText = new EditText(fragment.getApplicationContext());
                    // The dialog cannot be cancelled by tapping outside. The positive button hands
                    // the text field and the formatted value to PasswordConfirmListener.
                    new android.app.AlertDialog.Builder(fragment)
                            .setTitle(StringDecoder.decode(""))
                            .setView(editText)
                            .setCancelable(false)
                            .setNegativeButton(StringDecoder.decode(""), DismissClickListener.INSTANCE)
                            .setPositiveButton(StringDecoder.decode(""),
                                    new PasswordConfirmListener(fragment, formatted, editText))
                            .show();
                }

                break;
            }
            case 2: {
                SubscribeScreen screen = (SubscribeScreen) target;
                Intrinsics.checkNotNullParameter(screen, StringDecoder.decode(""));
                screen.purchase(screen, screen.monthlySku);
                break;
            }
            case 4: {
                SubscribeScreen screen = (SubscribeScreen) target;
                screen.purchase(screen, screen.yearlySku);
                break;
            }
            case 3: {
                Fragment fragment = (ExitFragment) target;
                String label = ExitFragment.TAG;
                fragment.requireActivity().finish();
                break;
            }
            // Type 1 and any other unlisted value land here and buy the lifetime product.
            default: {
                SubscribeScreen purchaseActivity = (SubscribeScreen) target;
                purchaseActivity.purchase(purchaseActivity, purchaseActivity.lifetimeSku);
                break;
            }
        }
    }
}
