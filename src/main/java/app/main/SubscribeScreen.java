/*
 * Purchase screen offering three products on three panels. bindViews wires the panels, close icon
 * and texts, then starts the product query at once if billing is connected, or else hands a
 * LoaderTask to the repository for when it connects. The query runs as QuerySkusCoroutine, stores
 * three ProductDetails fields from the returned map and rewrites the panel texts; purchase starts
 * the billing flow for a given product, and billing results reach FinishObserver.
 */
package app.main;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvedex.max.R;

import animation.LoaderTask;
import app.util3.ToastHelper;
import app.binding.NestedPanelBinding;
import app.base.BaseActivity;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import strings.StringDecoder;
import products.ProductDetails;

import java.util.Map;

import coroutine.internal.LambdaImpl;
import coroutine.runtime.CoroutinesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public class SubscribeScreen extends BaseActivity {
    /**
     * Each stays null until QuerySkusCoroutine stores it, and stays null if the returned map lacks
     * its key.
     */
    public ProductDetails monthlySku, yearlySku, lifetimeSku;
    public static final String monthlyLabel, yearlyLabel, lifetimeLabel;
    public final BillingRepository billing = BillingRepositoryFactory.create();

    /**
     * Launches the query in the activity's lifecycle scope, so it is cancelled when the lifecycle
     * is destroyed; the returned Job can cancel it earlier.
     */
    public final Job querySkusAndStatus() {
        return CoroutinesKt.launchJob(
                LifecycleOwnerKt.getLifecycleScope(this),
                null,
                0,
                new QuerySkusCoroutine(null),
                3,
                null);
    }

    public final void purchase(Activity activity, ProductDetails product) {
        // A null product, as each SKU field is before the query stores it, shows toast o8 at the
        // bottom and never reaches the billing repository.
        if (product == null) {
            ToastHelper.showToast(getString(R.string.o8), Gravity.BOTTOM);
            return;
        }

        billing.launchPurchase(activity, product);
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.ak, null, false);
        // id is set before each of the nine lookups, so the exception names the first view found
        // missing; with everything up to a1s present but a1t absent, it reports a1t.
        int id = R.id.eq;
        ConstraintLayout firstPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.eq);
        if (firstPanel != null) {
            id = R.id.er;
            ConstraintLayout secondPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.er);
            if (secondPanel != null) {
                id = R.id.es;
                ConstraintLayout thirdPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.es);
                if (thirdPanel != null) {
                    id = R.id.iq;
                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.iq);
                    if (frame != null) {
                        id = R.id.m7;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.m7);
                        if (image != null) {
                            id = R.id.a1s;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.a1s);
                            if (firstText != null) {
                                id = R.id.a1t;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.a1t);
                                if (secondText != null) {
                                    id = R.id.a2a;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.a2a);
                                    if (thirdText != null) {
                                        id = R.id.a2k;
                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.a2k);
                                        if (fourthText != null) {
                                            NestedPanelBinding panelBinding = new NestedPanelBinding(
                                                    (ConstraintLayout) view, firstPanel, secondPanel, thirdPanel,
                                                    frame, image, firstText, secondText, thirdText, fourthText);
                                            StringDecoder.decode("");
                                            return panelBinding;
                                        }
                                    }
                                }
                            }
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
        // Querying needs a connection, so without one it is deferred to a LoaderTask registered
        // through whenConnected; the panel texts set below show the static labels until a
        // successful query rewrites them.
        if (billing.isConnected()) querySkusAndStatus();
        else billing.whenConnected(new LoaderTask(this, 1));

        ((NestedPanelBinding) binding).iconImage.setOnClickListener(new ActivityCloseClickListener(this));
        ((NestedPanelBinding) binding).firstPanel.setOnClickListener(new ClickHandler(this, 2));
        ((NestedPanelBinding) binding).thirdPanel.setOnClickListener(new ClickHandler(this, 4));
        ((NestedPanelBinding) binding).secondPanel.setOnClickListener(new ClickHandler(this, 1));

        ((NestedPanelBinding) binding).subtitleText
                .setText(getString(R.string.nq, getString(R.string.fx, monthlyLabel)));
        ((NestedPanelBinding) binding).footerText
                .setText(getString(R.string.np, getString(R.string.fx, yearlyLabel)));
        ((NestedPanelBinding) binding).captionText
                .setText(getString(R.string.no, getString(R.string.fx, lifetimeLabel)));

        // Observing with this activity as lifecycle owner delivers results to FinishObserver only
        // while the screen is started or resumed, and drops the observer when it is destroyed.
        billing.getResultLiveData().observe(this, new FinishObserver(this));
    }

    static {
        StringDecoder.decode("");
        monthlyLabel = StringDecoder.decode("");
        yearlyLabel = StringDecoder.decode("");
        lifetimeLabel = StringDecoder.decode("");
    }

    /**
     * Suspend lambda written as a state machine: label records where to resume, each invokeSuspend
     * call runs one step, and it writes the outer activity's SKU fields and binding.
     */
    @DebugMetadata(c = "com.belvedex.max.component.interactive.activity.ActivitySubscribe$querySkusAndStatus$1", f = "ActivitySubscribe.kt", l = 68, m = "invokeSuspend")
    final class QuerySkusCoroutine extends LambdaImpl implements Function2<Object, Object, Object> {

        /**
         * 0 before the first step, 1 once queryProductDetails has been called; any other value
         * reaches the default case and throws.
         */
        public int label;

        QuerySkusCoroutine(Continuation<? super QuerySkusCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new QuerySkusCoroutine((Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            Continuation continuation = (Continuation) completion;
            return new QuerySkusCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Returning this sentinel tells the caller the coroutine has suspended; it will call
            // invokeSuspend again with the real result.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Map products;

            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    billing.connect();

                    try {
                        BillingRepository repository = billing;
                        // label must change before the call: if the call suspends, the resume
                        // enters case 1 and reads the products from result.
                        this.label = 1;
                        result = repository.queryProductDetails(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        // Any throw from the query ends the coroutine with Unit and leaves the SKU
                        // fields and texts unchanged.
                        return Unit.INSTANCE;
                    }
                    break;

                case 1:
                    try {
                        // A resumed failure is rethrown here and caught, ending the coroutine the
                        // same way as a failure in case 0.
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e) {
                        return Unit.INSTANCE;
                    }
                    break;

                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }

            try {
                // A result that is not a Map throws ClassCastException here, which is caught and
                // ends the coroutine.
                products = (Map) result;
            } catch (Throwable e) {
                return Unit.INSTANCE;
            }
            // Map.get returns null for an absent key, so a product missing from the query leaves
            // its field null.
            monthlySku = (ProductDetails) products.get(StringDecoder.decode(""));
            yearlySku = (ProductDetails) products.get(StringDecoder.decode(""));
            lifetimeSku = (ProductDetails) products.get(StringDecoder.decode(""));

            // Below, titleText gets R.string.dn and is made visible, and the three panel texts are
            // reformatted with a null argument, replacing the labels set in bindViews.
            ProductDetails monthly = monthlySku;
            ((NestedPanelBinding) binding).titleText.setText(getString(R.string.dn));
            ((NestedPanelBinding) binding).titleText.setVisibility(View.VISIBLE);
            ((NestedPanelBinding) binding).subtitleText.setText(getString(R.string.nq, (Object) null));
            ((NestedPanelBinding) binding).footerText.setText(getString(R.string.np, (Object) null));
            ((NestedPanelBinding) binding).captionText.setText(getString(R.string.no, (Object) null));
            return Unit.INSTANCE;
        }
    }
}
