/*
 * Observes a Boolean that switches the drawer's promo view: true hides it (8, GONE) and false
 * shows it (0, VISIBLE).
 */
package app.main;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;
import app.binding.MainDrawerBinding;

public final class VisibilityObserver implements Observer {
    public final MainActivity host;

    @Override
    public final void onChanged(Object obj) {
        BaseActivity host = this.host;
        // Unboxing a null value here would throw, so the observed data must never emit null.
        Boolean visible = (Boolean) obj;
        ((MainDrawerBinding) host.binding).navInclude.promoView.setVisibility(visible.booleanValue() ? 8 : 0);
    }

    public VisibilityObserver(MainActivity host) {
        this.host = host;
    }
}
