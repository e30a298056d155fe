/*
 * Map screen that shows MapBottomSheetFragment at coordinates from the intent and loads storm data
 * for it through coroutines. With an address extra, it toasts the address and launches
 * RefreshStormContinuation. Otherwise it overlays LoadingDialogFragment, remembered in
 * currentFragment, and launches LoadStormNormalCoroutine. fetchResult connects the repository's Rx
 * Single to a suspended caller and posts a state into resultLiveData, which the fragment receives
 * as its stateData. Request subscriptions collect in disposables, which onDestroy clears.
 */
package app.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.coroutines.Continuation;
import app.base.BaseActivity;
import app.binding.ContainerBinding;
import androidx.viewbinding.ViewBinding;
import app.disposal.DisposableBag;
import app.errors.ErrorLog;
import app.events3.EventTracker;
import app.animation.LoadingDialogFragment;
import maps.MapBottomSheetFragment;
import app.observers.CallbackPair;
import app.pending.IntrinsicsUtil;
import app.pending.PendingContinuation;
import io.reactivex.rxjava3.core.Single;
import reactive.WorkScheduler;
import app.repo.StormRepository;
import app.schedulers.SchedulerPool;
import app.scope.LifecycleScopeKt;
import app.util3.ToastHelper;
import app.ui2.ItemState;
import app.uithread.UiSchedulers;
import strings.StringDecoder;
import app.wrappers.ObserverWrapper;

import com.belvedex.max.R;

public class HostScreen extends BaseActivity {

    /**
     * Collects each request's callback pair so onDestroy can clear them together.
     */
    public final DisposableBag disposables = new DisposableBag();
    public final EventTracker analytics = EventTracker.getInstance();
    public final StormRepository networkClient = StormRepository.getInstance();
    /**
     * Handed to the map fragment as its stateData; fetchResult posts a new state here before each
     * request.
     */
    public final androidx.lifecycle.MutableLiveData<ItemState> resultLiveData = new androidx.lifecycle.MutableLiveData<>();
    public static final String EXTRA_LAT = StringDecoder.decode("");
    public static final String EXTRA_LNG = StringDecoder.decode("");
    public static final String EXTRA_ADDRESS = StringDecoder.decode("");
    public static final String REQUEST_TAG = StringDecoder.decode("");
    /**
     * The loading overlay while it is shown. While it is added, it blocks back presses, and
     * removeLoadingFragment removes it.
     */
    public Fragment currentFragment;

    @Override
    public void setupContent() {
        FragmentManager manager;
        FragmentTransaction transaction;
        // Missing coordinates default to 0.0, 0.0.
        double lat = getIntent().getDoubleExtra(EXTRA_LAT, 0d);
        double lng = getIntent().getDoubleExtra(EXTRA_LNG, 0d);
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        String latKey = MapBottomSheetFragment.latitudeKey;
        Bundle bundle = new Bundle();
        bundle.putDouble(MapBottomSheetFragment.latitudeKey, lat);
        bundle.putDouble(MapBottomSheetFragment.longitudeKey, lng);
        MapBottomSheetFragment fragment = new MapBottomSheetFragment();
        fragment.setArguments(bundle);
        transaction.replace(R.id.in, fragment);

        fragment.stateData = resultLiveData;
        // Clicking the fragment's action relaunches the storm refresh in this activity's lifecycle
        // scope.
        fragment.onClickAction = () -> {
            LifecycleScopeKt.getLifecycleScope(this).launch(new RefreshStormContinuation(this, null));
        };

        // TextUtils.isEmpty treats null as empty, so a missing address takes the loading branch.
        if (!TextUtils.isEmpty(address)) {
            ToastHelper.showToast(address, Gravity.BOTTOM);
            transaction.commitAllowingStateLoss();
            LifecycleScopeKt.getLifecycleScope(this).launch(new RefreshStormContinuation(this, null));
        } else {
            LoadingDialogFragment loadingDialogFragment = LoadingDialogFragment.newInstance(8000);
            transaction.add(R.id.in, loadingDialogFragment);
            currentFragment = loadingDialogFragment;
            analytics.trackDeferred(StringDecoder.decode(""));
            transaction.commitAllowingStateLoss();
            LifecycleScopeKt.getLifecycleScope(this).launch(new LoadStormNormalCoroutine(this, null));
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.aj, null, false);
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        FrameLayout root = (FrameLayout) rootView;
        ContainerBinding containerBinding = new ContainerBinding(root, root);
        StringDecoder.decode("");
        return containerBinding;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the loading overlay is attached.
        boolean loading = currentFragment != null && currentFragment.isAdded();
        if (!loading) {
            super.onBackPressed();
        }
    }

    /**
     * Static helper that takes the screen explicitly. It does nothing unless the overlay is
     * attached; otherwise it tracks the removal and removes the overlay, allowing state loss.
     */
    public static final void removeLoadingFragment(HostScreen g) {
        boolean loading = g.currentFragment != null && g.currentFragment.isAdded();
        if (!loading) {
            return;
        }
        g.analytics.trackDeferred(StringDecoder.decode(""));
        if (g.currentFragment != null) {
            g.getSupportFragmentManager().beginTransaction().remove(g.currentFragment).commitAllowingStateLoss();
        }
    }

    // Runs the request on the io scheduler and resumes the suspended caller with its outcome
    public static final Object fetchResult(HostScreen g, Continuation pendingCont) {
        // The request runs on the io pool, and its callbacks are delivered through ObserverWrapper
        // on the main thread scheduler.
        PendingContinuation cancellableContinuation = new PendingContinuation<>(IntrinsicsUtil.intercepted(pendingCont), 1);
        cancellableContinuation.releaseIntercepted();
        // setValue must run on the main thread, so fetchResult has to be called from there.
        g.resultLiveData.setValue(new ItemState(true));
        DisposableBag bag = g.disposables;
        Single single = g.networkClient.request(REQUEST_TAG).subscribeOn(SchedulerPool.io);
        WorkScheduler main = UiSchedulers.mainThread();
        ResultConsumer2 then = new ResultConsumer2<>(g, cancellableContinuation);
        ErrorHandler thenError = new ErrorHandler<>(g, cancellableContinuation);
        CallbackPair pair = new CallbackPair<>(then, thenError);
        // A NullPointerException from subscribe is rethrown unchanged. Any other throwable is
        // reported to ErrorLog and rethrown inside a NullPointerException that has it as the
        // cause.
        try {
            single.subscribe(new ObserverWrapper<>(pair, main));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorLog.report(e);
            NullPointerException npe = new NullPointerException("");
            npe.initCause(e);
            throw npe;
        }
        // The pair is added only after subscribe returns, so a throwing subscribe leaves nothing
        // in the bag.
        bag.add(pair);
        return cancellableContinuation.getResult();
    }

    @Override
    public void onDestroy() {
        // Clears the bag only if it is not already disposed, before the base teardown runs.
        if (!disposables.disposed) {
            disposables.clear();
        }
        super.onDestroy();
    }
}
