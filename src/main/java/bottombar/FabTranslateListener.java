package bottombar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** {@link FloatingActionButton.nl} that translates the FAB and shows it again. */
public class FabTranslateListener extends FloatingActionButton.nl {
    public final BottomAppBar bar;
    public final int translation;


    public FabTranslateListener(@NonNull BottomAppBar bar, final int translation) {
        this.bar = bar;
        this.translation = translation;
    }

    @Override
    public void nl(@NonNull FloatingActionButton fab) {
        fab.setTranslationX(bar.BgauHv(translation));
        fab.bKsmA(
                new FloatingActionButton.nl() {
                    @Override
                    public void BD1Hn4(FloatingActionButton fab) {
                        BottomAppBar.rJNr(bar);
                    }
                },
                /* fromUser= */ true);
    }
}
