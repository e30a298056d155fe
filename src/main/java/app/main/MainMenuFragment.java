/*
 * Screen that inflates layout a3, checks that five child views exist, and wraps them in an
 * ItemDayBinding. bindViews routes clicks on three of those views to this class's onClick, which
 * opens day details, opens high details or finishes, chosen by view id. It also hands the trend
 * icon to a ClickHandler with code 0 and fills lowText with the app version name.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

import app.binding.ItemDayBinding;
import app.core.LongSlots;
import app.util2.AppInfo;
import app.base.BaseActivity;
import strings.StringDecoder;
import navigation.Navigation;

public class MainMenuFragment extends BaseActivity implements View.OnClickListener {
    /**
     * A blank final set in the static block, so it is not a compile-time constant, and reading it
     * from another class first runs this class's static initialization.
     */
    public static final int defaultCount;

    public final LongSlots retryPolicy =
            new LongSlots(10, 2000);

    static {
        defaultCount = 0;
    }

    @Override
    public ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.a3, null, false);
        // id is updated before each lookup, so on failure it names the missing view; with d7 and
        // mc found but a3d absent, the throw below reports a3d.
        int id = R.id.d7;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, R.id.d7);
        if (firstImage != null) {
            id = R.id.mc;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, R.id.mc);
            if (secondImage != null) {
                id = R.id.a3d;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.a3d);
                if (firstText != null) {
                    id = R.id.a3e;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.a3e);
                    if (secondText != null) {
                        id = R.id.a3q;
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.a3q);
                        if (thirdText != null) {
                            return new ItemDayBinding((ConstraintLayout) view, firstImage, secondImage, firstText,
                                    secondText, thirdText);
                        }
                    }
                }
            }
        }
        // Report the first view that is missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void bindViews() {
        ((ItemDayBinding) binding).icon.setOnClickListener(this);
        ((ItemDayBinding) binding).lowText.setText(getString(R.string.dq, AppInfo.versionName()));
        ((ItemDayBinding) binding).highText.setOnClickListener(this);
        ((ItemDayBinding) binding).dateText.setOnClickListener(this);
        ((ItemDayBinding) binding).trendIcon.setOnClickListener(new ClickHandler(this, 0));
    }

    @Override
    public void onClick(View view) {
        // Only ids d7, a3d and a3e have cases; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.a3d:
                Navigation.openDayDetails(this);
                break;

            case R.id.a3e:
                Navigation.openHighDetails(this);
                break;

            case R.id.d7:
                finish();
                break;
        }
    }
}
