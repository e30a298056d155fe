/*
 * Answers binder calls for a marker info window by building Android views locally. Transaction 1
 * reads the marker and builds a white-text label over a drawable background inside a FrameLayout,
 * then replies with it wrapped. Transaction 2 replies with a wrapped null. Any other code returns
 * false and is left unhandled.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvedex.max.R;

import java.util.Objects;

import app.ui2.ContextHolder;
import util.DensityUtil;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class InfoWindowAdapterStub extends maps.ipc.DelegateStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        IObjectWrapper wrapper;
        if (code == 1) {
            // Both handled codes read the marker binder first and then check the parcel, so this
            // read order must match what the remote side wrote.
            maps.ipc.RemoteMarker marker = maps.ipc.MarkerProxy.asInterface(data.readStrongBinder());
            maps.ipc.ParcelUtils.ensureFullyConsumed(data);
            // The stub casts itself to InfoWindowAdapterHolder, so every concrete subclass must be
            // one, or a ClassCastException is thrown here.
            mapkit.MapHandle.InfoWindowBuilder adapter = ((mapkit.InfoWindowAdapterHolder) this).adapter;
            Objects.requireNonNull(marker, "null reference");
            // adapter must be a ContextHolder, otherwise this cast throws ClassCastException.
            ContextHolder contextHolder = (ContextHolder) adapter;
            Objects.requireNonNull(contextHolder);
            FrameLayout frameLayout = new FrameLayout(contextHolder.context);
            TextView textView = new TextView(contextHolder.context);
            textView.setBackgroundResource(R.drawable.h1);
            // Unit 2 is scaled pixels, so the text is 13sp; colour -1 is opaque white.
            textView.setTextSize(2, 13.0f);
            textView.setTextColor(-1);
            // Padding is 6dp top and bottom and 12dp left and right, converted to pixels for the
            // current density.
            int verticalPadding = DensityUtil.dpToPx(6.0f);
            int horizontalPadding = DensityUtil.dpToPx(12.0f);
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            try {
                // getTitle crosses the binder, and a RemoteException from it is rethrown as
                // RemoteCallException.
                textView.setText(marker.getTitle());
                // -2 is WRAP_CONTENT in both directions, and the 10dp bottom margin leaves space
                // under the label inside the frame.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                layoutParams.bottomMargin = DensityUtil.dpToPx(10.0f);
                frameLayout.addView(textView, layoutParams);
                wrapper = ObjectWrapper.wrap(frameLayout);
            } catch (RemoteException e) {
                throw new mapmodel.RemoteCallException(e);
            }
        } else if (code != 2) {
            return false;
        } else {
            maps.ipc.RemoteMarker marker = maps.ipc.MarkerProxy.asInterface(data.readStrongBinder());
            maps.ipc.ParcelUtils.ensureFullyConsumed(data);
            mapkit.MapHandle.InfoWindowBuilder adapter = ((mapkit.InfoWindowAdapterHolder) this).adapter;
            Objects.requireNonNull(marker, "null reference");
            Objects.requireNonNull(adapter);
            // Code 2 still requires a non-null marker and adapter, but it always answers with a
            // wrapped null, so no view is supplied.
            wrapper = ObjectWrapper.wrap(null);
        }
        // The no-exception header is written before the wrapper so the caller reads the reply in
        // that order.
        reply.writeNoException();
        maps.ipc.ParcelUtils.writeInterface(reply, wrapper);
        return true;
    }
}
