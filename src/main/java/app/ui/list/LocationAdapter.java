/*
 * Shows search results, one row per Place, with the name on one line and the name plus region on a
 * detail line. Each row gets a CityClickListener that carries this adapter and that row's Place.
 * CityClickListener reads the listener field to reach the host screen, so it must be set for a tap
 * to add a city.
 */
package app.ui.list;

import place.Place;
import app.list.LocationListener;
import strings.StringDecoder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvedex.max.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search result list adapter
 */
public class LocationAdapter extends RecyclerView.Adapter {

    /**
     * Callers replace this list and then notify the adapter. A null list reports zero rows.
     */
    public List<Place> items = new ArrayList<>();
    public LocationListener listener;

    public LocationAdapter(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocationHolder h = (LocationHolder) holder;
        Place loc = items.get(position);
        String primary = null;
        if (loc != null) {
            // A non-empty localized name is preferred for both the city and the region. A non-null
            // Place must return a non-null region.
            String city = TextUtils.isEmpty(loc.getLocalizedName()) ? loc.getName() : loc.getLocalizedName();
            String region = TextUtils.isEmpty(loc.getRegion().getLocalizedName()) ? loc.getRegion().getName() : loc.getRegion().getLocalizedName();
            primary = city;
            h.nameText.setText(city);
            // The detail line repeats the city text, followed by a decoded string and then the
            // region.
            h.detailText.setText(primary + StringDecoder.decode("") + region);
        }
        // A new click listener is made on each bind, so the tap always refers to the Place now
        // shown at this position.
        h.itemView.setOnClickListener(new CityClickListener(this, loc, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.c_, parent, false);
        return new LocationHolder(view);
    }

    public static class LocationHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView detailText;

        public LocationHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.ek);
            detailText = itemView.findViewById(R.id.eh);
            ImageView starImage = itemView.findViewById(R.id.bc);
        }
    }
}
