/*
 * Screen offering six home-screen widget types. Tapping a widget icon asks the launcher to pin the
 * matching provider, the back icon finishes the activity, and the underlined label opens an
 * introduction screen. On SDK 26 and up with pinning supported, the system request is used.
 * Otherwise a PinRequestDialog is shown, kept in pinDialog and dismissed in onDestroy.
 */
package app.main;

import android.app.Dialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.binding.IconGridBinding;
import app.feedback.PinRequestDialog;
import strings.StringDecoder;
import app.util2.AppInfo;

import com.belvedex.max.R;
import com.belvedex.max.func.DesktopTable1;
import com.belvedex.max.func.DesktopTable2;
import com.belvedex.max.func.DesktopTable3;
import com.belvedex.max.func.DesktopTable4;
import com.belvedex.max.func.DesktopTable5;
import com.belvedex.max.func.DesktopTable6;
import com.belvedex.max.func.WidgetIntroduce;

public class WidgetPickerActivity extends BaseActivity implements View.OnClickListener, PinRequestDialog.Listener {
    /**
     * Created on the first fallback and then reused, so repeated taps never build a second dialog.
     */
    public PinRequestDialog pinDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        Dialog dialog = this.pinDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initViews() {
        ((IconGridBinding) binding).labelText.getPaint().setFlags(8);
        ((IconGridBinding) binding).labelText.getPaint().setAntiAlias(true);
        ((IconGridBinding) binding).labelText.setOnClickListener(this);
        // The back icon and the six widget icons all route to onClick, which dispatches by view
        // id; the null check skips any field the binding lacks.
        for (View findViewById : new View[]{((IconGridBinding) binding).leftIcon, ((IconGridBinding) binding).firstIcon, ((IconGridBinding) binding).secondIcon, ((IconGridBinding) binding).thirdIcon, ((IconGridBinding) binding).fourthIcon, ((IconGridBinding) binding).fifthIcon, ((IconGridBinding) binding).sixthIcon}) {
            if (findViewById != null) {
                findViewById.setOnClickListener(this::onClick);
            }
        }
    }

    /**
     * Pins the provider class cls. It falls back to the dialog when the SDK is below 26, when the
     * system service is null, or when the launcher does not support pin requests.
     */
    public final void requestWidgetPin(Class cls, int i) {
        AppWidgetManager appWidgetManager = (AppWidgetManager) getSystemService(StringDecoder.decode(""));
        if (AppInfo.isSdkAtLeast(26)) {
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                // The callback is a broadcast PendingIntent whose flags depend on whether the SDK
                // is at least 23; returning right after the request means the dialog is not shown.
                appWidgetManager.requestPinAppWidget(new ComponentName(this, cls), null, PendingIntent.getBroadcast(this, 0, new Intent(StringDecoder.decode("")), Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728));
                return;
            }
        }
        if (this.pinDialog == null) {
            this.pinDialog = new PinRequestDialog(this, this);
        }
        // Skipped while the dialog is visible, so quick repeated taps do not stack dialogs.
        if (!this.pinDialog.isShowing()) {
            this.pinDialog.show();
        }
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.al, null, false);
        // As in the other bindings, i tracks the id currently being looked up, so the exception
        // below names the first missing view.
        int i = R.id.d7;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.d7);
        if (imageView != null) {
            i = R.id.gg;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.gg);
            if (textView != null) {
                i = R.id.vn;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vn);
                if (imageView2 != null) {
                    i = R.id.vo;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vo);
                    if (imageView3 != null) {
                        i = R.id.vp;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vp);
                        if (imageView4 != null) {
                            i = R.id.vq;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vq);
                            if (imageView5 != null) {
                                i = R.id.vr;
                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vr);
                                if (imageView6 != null) {
                                    i = R.id.vs;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vs);
                                    if (imageView7 != null) {
                                        i = R.id.a15;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.a15);
                                        if (linearLayout != null) {
                                            // The argument order has to match IconGridBinding's
                                            // constructor; initViews reads the icon and label
                                            // fields built from these views.
                                            return new IconGridBinding((ConstraintLayout) inflate, imageView, textView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode("") + inflate.getResources().getResourceName(i));
    }

    @Override
    public void onClick(View view) {
        // Ids not listed reach default and do nothing. Each widget icon maps to its own provider
        // class, passed with a code counting up from 1000.
        switch (view.getId()) {
            case R.id.d7:
                finish();
                return;
            case R.id.gg:
                startActivity(new Intent(this, WidgetIntroduce.class));
                return;
            case R.id.vn:
                requestWidgetPin(DesktopTable1.class, 1000);
                return;
            case R.id.vo:
                requestWidgetPin(DesktopTable2.class, 1001);
                return;
            case R.id.vp:
                requestWidgetPin(DesktopTable3.class, 1002);
                return;
            case R.id.vq:
                requestWidgetPin(DesktopTable4.class, 1003);
                return;
            case R.id.vr:
                requestWidgetPin(DesktopTable5.class, 1004);
                return;
            case R.id.vs:
                requestWidgetPin(DesktopTable6.class, 1005);
                return;
            default:
                return;
        }
    }
}
