/*
 * Fills a WeatherHomeFragment's stormView card from an ItemDetails update. It first sets the
 * card's origin to the fragment's latitude and longitude. It then either shows an empty state or
 * binds up to two channel rows. Each row gets the first observation listed for its channel in the
 * details' observations map.
 */
package app.ui;

import app.binding.MainWeatherBinding;
import app.collections.ListUtils;
import app.ui2.ItemDetails;
import app.ui2.LockableCardView;

import android.view.View;

import androidx.lifecycle.Observer;

import weather.Channel;
import weather.GeoPoint;
import weather.Observation;

import java.util.List;
import java.util.Map;

public final class ForecastObserver implements Observer {
    public final WeatherHomeFragment host;

    public ForecastObserver(WeatherHomeFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WeatherHomeFragment this_ = this.host;
        ItemDetails details = (ItemDetails) obj;
        String str = WeatherHomeFragment.ARG_LOCATION_KEY;

        LockableCardView lockableCardView = ((MainWeatherBinding) this_.binding).stormView;

        GeoPoint geoPoint = new GeoPoint(this_.latitude, this_.longitude);
        lockableCardView.origin = geoPoint;

        List<Channel> channels = details.channels;
        // A visibility other than 0 means the loading view is not VISIBLE, and only then does a
        // null or empty channel list switch to the empty view. While loading, the content view
        // stays shown even without channels.
        if ((lockableCardView.binding.loadingView.getVisibility() != 0 ? 1 : 0) != 0 && (channels == null || channels.isEmpty())) {
            lockableCardView.binding.emptyView.setVisibility(View.VISIBLE);
            lockableCardView.binding.contentView.setVisibility(View.GONE);
        } else {
            lockableCardView.binding.emptyView.setVisibility(View.GONE);
            lockableCardView.binding.contentView.setVisibility(View.VISIBLE);

            // Only the first two channels are used; further entries are ignored.
            Channel firstChannel = ListUtils.getOrNull(channels, 0);
            Channel secondChannel = ListUtils.getOrNull(channels, 1);
            Map<String, List<Observation>> grouped = details.observations;

            if (firstChannel != null) {
                // Observations are looked up by the channel's getBoundId; a missing map or key
                // passes a null list on to getOrNull.
                List<Observation> items2 = grouped != null ? grouped.get(firstChannel.getBoundId()) : null;
                lockableCardView.bindRow(lockableCardView.binding.firstRow, firstChannel, ListUtils.getOrNull(items2, 0));
            }

            if (secondChannel != null) {
                // The second row's root is set visible again here because an earlier update may
                // have hidden it.
                lockableCardView.binding.secondRow.root.setVisibility(View.VISIBLE);
                List<Observation> items2 = grouped != null ? grouped.get(secondChannel.getBoundId()) : null;
                lockableCardView.bindRow(lockableCardView.binding.secondRow, secondChannel, ListUtils.getOrNull(items2, 0));
            } else {
                lockableCardView.binding.secondRow.root.setVisibility(View.GONE);
            }
        }
    }
}
