/*
 * Shows a storm detail screen made of a map and a bottom sheet panel. createBinding inflates the
 * layout and finds its five views, and setupViews then reads the coordinates from the arguments,
 * asks the map fragment for its map and sets up the bottom sheet and back handling. For
 * non-premium users it also loads a native ad, and it observes stateData to update the graph. Once
 * the map arrives, onMapReady configures it and observes the state details for cluster updates at
 * the stored location. onDestroyView disposes the ad subscription and cancels animators.
 */
package maps;

import app.main.ActivityResultHandler;
import app.main.ErrorPrinter;

import app.binding.StormDetailBinding;

import app.dialog.CloseClickListener;

import app.ui2.ContextHolder;
import app.ui2.ItemState;
import app.ui2.RecordView;

import app.events3.EventTracker;

import app.ads2.AdManager;

import app.base.BaseItemDelegate;

import billing.BillingRepository;
import billing.BillingRepositoryFactory;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import checks.ThreadChecks;

import delegates.ComponentDelegate;

import disposal.DisposableGroup;

import mapkit.AdapterWrapper;
import mapkit.ListenerWrapper;
import mapkit.MapController;
import mapkit.MapFragmentDelegate;
import mapkit.MapFragmentHelper;
import mapkit.MapReadyCallback;
import mapkit.MapReadyCallbackWrapper;
import mapkit.MapSettings;

import mapmodel.MapOverlay;
import mapmodel.RemoteCallException;

import observers.ConsumerObserver;

import reactive.single.ContentLoadCallback;

import strings.StringDecoder;

import weather.GeoPoint;

import widgets.RefreshableView;

import android.animation.Animator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belvedex.max.R;
import com.belvedex.max.func.GraphState;
import com.belvedex.max.func.StormDetailPanel;

import java.util.ArrayList;
import java.util.List;

public class MapBottomSheetFragment extends BaseItemDelegate implements MapReadyCallback {

    /**
     * Argument keys read in setupViews; a missing entry gives 0.0.
     */
    public static final String latitudeKey = StringDecoder.decode("");
    public static final String longitudeKey = StringDecoder.decode("");
    public final BillingRepository observerHub = BillingRepositoryFactory.getRepository();
    /**
     * Holds the ad subscription made in setupViews so onDestroyView can dispose it.
     */
    public final DisposableGroup disposables = new DisposableGroup();
    /**
     * Cancelled and emptied by cancelAnimators when the view is destroyed.
     */
    public final List<Animator> animators = new ArrayList<>();
    public final EventTracker analytics = EventTracker.getInstance();
    public final SheetStateCallback sheetCallback = new SheetStateCallback();
    public final OnBackPressedCallback backPressCallback = new BackPressCallback();
    /**
     * Set from the arguments in setupViews before the map is requested, so onMapReady builds its
     * location from them.
     */
    public double latitude, longitude;
    public MapController googleMap;
    public BottomSheetBehavior<RecordView> sheetBehavior;
    /**
     * May be null, and then neither onMapReady nor setupViews observes anything.
     */
    public LiveData<ItemState> stateData;
    public Runnable onClickAction;

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.cn, null, false);
        // Tracks the id currently being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.da;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.da);
        if (frameLayout != null) {
            i = R.id.nw;
            FragmentContainerView mapFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.nw);
            if (mapFragmentContainer != null) {
                i = R.id.xz;
                StormDetailPanel detailPanel = (StormDetailPanel) ViewBindings.findChildViewById(rootView, R.id.xz);
                if (detailPanel != null) {
                    i = R.id.z_;
                    GraphState stormGraph = (GraphState) ViewBindings.findChildViewById(rootView, R.id.z_);
                    if (stormGraph != null) {
                        i = R.id.a36;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.a36);
                        if (titleText != null) {
                            return new StormDetailBinding((CoordinatorLayout) rootView, frameLayout, mapFragmentContainer, detailPanel, stormGraph, titleText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message ends with that view's resource
        // name.
        throw new NullPointerException(StringDecoder.decode("").concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void onMapReady(@NonNull MapController googleMap) {
        this.googleMap = googleMap;
        // The location is captured once here, so the cluster observer keeps these coordinates even
        // if the fields change later.
        GeoPoint location = new GeoPoint(latitude, longitude);

        try {
            // Each remote map call rethrows RemoteException as RemoteCallException, so any failure
            // stops the rest of the setup.
            googleMap.delegate.setMode(1);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            googleMap.delegate.setAdapter(new AdapterWrapper(new ContextHolder(requireContext())));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        MapSettings settings;
        try {
            // Settings are created lazily and cached on the map
            if (googleMap.uiSettings == null) {
                googleMap.uiSettings = new MapSettings(googleMap.delegate.getSettings());
            }
            settings = googleMap.uiSettings;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            // Controls are turned off on the cached settings object.
            settings.delegate.setControlsEnabled(false);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            googleMap.delegate.setClickListener(new ListenerWrapper(new ActivityResultHandler(this)));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        if (stateData != null) {
            // Only the details part of each state reaches ClusterUpdateObserver, which is
            // registered with the fragment itself as lifecycle owner.
            Transformations.map(stateData, state -> state.details).observe(this, new ClusterUpdateObserver(this, location));
        }
    }

    public final void cancelAnimators() {
        // Each animator is cancelled, and then the list is cleared so ended animators are not
        // kept.
        for (Animator anim : animators) {
            anim.cancel();
        }
        animators.clear();
    }

    @Override
    public void setupViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            latitude = bundle.getDouble(latitudeKey, 0.0);
            longitude = bundle.getDouble(longitudeKey, 0.0);
        }

        ((StormDetailBinding) binding).title.setOnClickListener(new CloseClickListener(this, 1));
        RefreshableView stormGraph = ((StormDetailBinding) binding).graph;
        stormGraph.setOnRefreshClick(new RunnableClickListener(this));

        // Looks up the map fragment inside the container found in createBinding; if it is absent,
        // onMapReady is never requested.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.nw);
        if (mapFragment != null) {
            ThreadChecks.checkMainThread("getMapAsync must be called on the main thread.");
            MapFragmentHelper helper = mapFragment.h;
            ComponentDelegate delegate = helper.delegate;
            // If the helper already has a delegate, the map is requested directly; otherwise this
            // callback waits in the pending list.
            if (delegate != null) {
                MapFragmentDelegate fragmentDelegate = (MapFragmentDelegate) delegate;
                try {
                    fragmentDelegate.remote.getMapAsync(new MapReadyCallbackWrapper(this));
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            } else {
                // Map not created yet; delivered once the delegate exists
                helper.pendingCallbacks.add(this);
            }
        }

        ViewGroup.LayoutParams layoutParams = ((StormDetailBinding) binding).detailPanel.getLayoutParams();
        // The detail panel must be a CoordinatorLayout child with a BottomSheetBehavior, or setup
        // fails here.
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        sheetBehavior = (BottomSheetBehavior<RecordView>) behavior;
        // With collapsing skipped and hiding allowed, a downward move from expanded goes straight
        // to hidden.
        sheetBehavior.setSkipCollapsed(true);
        sheetBehavior.setHideable(true);
        // Removing before adding keeps a single registration when the view is recreated and
        // setupViews runs again.
        sheetBehavior.removeBottomSheetCallback(sheetCallback);
        sheetBehavior.addBottomSheetCallback(sheetCallback);
        // Tied to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed; it starts disabled.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        // The ad is requested only when the purchase state is not premium.
        if (!BillingRepositoryFactory.getPurchaseState().isPremium()) {
            FrameLayout container = ((StormDetailBinding) binding).container;
            ContentLoadCallback adCallback = AdManager.Holder.INSTANCE.createNative(requireActivity(), StringDecoder.decode(""), container);
            analytics.trackAdRequest(StringDecoder.decode(""));
            ConsumerObserver observer = new ConsumerObserver<>(new ResultConsumer(this, container), ErrorPrinter.plainPrinter);
            adCallback.subscribe(observer);
            // Added to the group so onDestroyView disposes the ad subscription.
            disposables.add(observer);
        }
        if (stateData != null) {
            // StatusObserver gets the graph view and stops with the view lifecycle.
            stateData.observe(getViewLifecycleOwner(), new StatusObserver(this, stormGraph));
        }
    }

    @Override
    public void onDestroyView() {
        // The guard avoids disposing the group a second time.
        if (!disposables.disposed) {
            disposables.dispose();
        }
        // Animators are cancelled before super tears down the view.
        cancelAnimators();
        super.onDestroyView();
    }

    /**
     * Keeps back handling in step with the sheet: back is enabled when the sheet expands and
     * disabled when it hides, and other states leave it unchanged. On hide it also calls the
     * overlay delegate when one is set.
     */
    public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
        /**
         * When null, hiding only disables back handling.
         */
        public MapOverlay listener;

        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                backPressCallback.setEnabled(false);
                if (listener != null) {
                    try {
                        listener.delegate.zzm();
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e);
                    }
                }
            } else if ((newState == BottomSheetBehavior.STATE_EXPANDED)) {
                backPressCallback.setEnabled(true);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float offset) {
        }
    }

    /**
     * Starts disabled, and a back press hides the sheet, which in turn disables this callback
     * through SheetStateCallback.
     */
    public class BackPressCallback extends OnBackPressedCallback {

        public BackPressCallback() {
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            // Null until setupViews has run, and then a back press does nothing.
            if (sheetBehavior != null) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }


}
