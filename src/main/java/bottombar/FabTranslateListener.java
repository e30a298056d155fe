/*
 * Once the FAB finishes hiding, moves it horizontally to the position the bar computes from the
 * stored translation, then shows it again. The bar is told the animation ended only when the show
 * completes, so its end handling waits for both the hide and the show.
 */
package bottombar;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** {@link FloatingActionButton.nl} that translates the FAB and shows it again. */
public class FabTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bar;
    public final int translation;


    public FabTranslateListener(@NonNull BottomAppBar bar, final int translation) {
        this.bar = bar;
        this.translation = translation;
    }

    @Override
    public void onHidden(@NonNull FloatingActionButton fab) {
        fab.setTranslationX(bar.getFabTranslationX(translation));
        fab.show(
                new FloatingActionButton.OnVisibilityChangedListener() {
                    @Override
                    public void onShown(FloatingActionButton fab) {
                        BottomAppBar.dispatchAnimationEnd(bar);
                    }
                });
    }
}
