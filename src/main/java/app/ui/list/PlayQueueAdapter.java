/*
 * Lists saved cities as WeatherPair rows, each a model.Place with optional WeatherInfo. An extra
 * header row appears at position 0 when the first entry's name is empty. Row buttons edit the host
 * CityListFragment's adapter list. Move-to-top moves an entry to index 1. Delete removes it from
 * that list, from AccountStore's accounts, keys and priorities, and from two database stores, and
 * posts a NoCityEvent once only the header remains. inSelectionMode switches rows between edit
 * buttons and the play button, and playingAnimation drives the Lottie animation at position 0.
 * Every handler casts listener to CityListFragment.
 */
package app.ui.list;

import org.greenrobot.eventbus.EventBus;
import app.callbacks.CityListCallback;
import model.Place;
import app.consent.ui.AppUtils;
import app.events3.AccountStore;
import app.events3.DatabaseHolder;
import event.NoCityEvent;
import strings.StringDecoder;
import app.ui3.CityListFragment;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;
import app.weather.model.WeatherPair;
import app.weather.model.WeatherInfo;

import coroutine.runtime.CoroutinesKt;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belvedex.max.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter for the play queue (城市订阅列表).
 * Shows a header item when the first entry has no key, and one row per city.
 */
public class PlayQueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The first entry may be a placeholder whose Place has an empty name. It is then drawn as the
     * header row.
     */
    public List<WeatherPair> items = new ArrayList<>();
    public CityListCallback listener;
    /**
     * When true, rows that are not visited show the delete and move buttons instead of the play
     * button.
     */
    public boolean inSelectionMode;
    /**
     * When true, position 0 plays the Lottie animation in place of its play button or label.
     */
    public boolean playingAnimation = false;

    public PlayQueueAdapter(CityListCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 100 is returned only for position 0 when the first entry is unnamed. Every
        // other position is 101. With [unnamed, A, B], positions 0, 1 and 2 give 100, 101 and 101.
        if (isFirstItemUnnamed() && position == 0) {
            return 100;
        }
        return 101;
    }

    public boolean isFirstItemUnnamed() {
        if (items == null || items.isEmpty()) return false;
        WeatherPair first = items.get(0);
        // The first pair's Place must be non-null. An empty or null name counts as unnamed.
        return TextUtils.isEmpty(first.first.name);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder class, so any holder that is not a queue row is treated as the
        // header.
        if (holder instanceof QueueItemHolder) {
            QueueItemHolder h = (QueueItemHolder) holder;
            WeatherPair pair = items.get(position);

            // The handlers capture the holder and read getAdapterPosition only at click time, so
            // they act on the row's current place after earlier moves or removals.
            h.moveToTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int adapterPosition = h.getAdapterPosition();
                        CityListFragment fragment = (CityListFragment) listener;
                        // Index 1 is the target. A tap on the entry already at index 1 does
                        // nothing and does not mark the list as changed. With [header, A, B, C],
                        // tapping C gives [header, C, A, B].
                        if (adapterPosition != 1) {
                            fragment.listChanged = true;
                            List<WeatherPair> list = fragment.adapter.items;
                            // The bounds check also rejects RecyclerView's NO_POSITION value of
                            // -1, which is returned when the row has no current position.
                            if (list != null && !list.isEmpty() && list.size() > adapterPosition && adapterPosition >= 0) {
                                WeatherPair moved = list.get(adapterPosition);
                                list.remove(adapterPosition);
                                list.add(1, moved);
                                // Several positions shift after a move, so the whole list is
                                // refreshed rather than one item.
                                fragment.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

            h.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int adapterPosition = h.getAdapterPosition();
                        CityListFragment fragment = (CityListFragment) listener;
                        // The list is marked as changed before the bounds check, so even a tap
                        // that is then rejected sets the flag.
                        fragment.listChanged = true;
                        List<WeatherPair> list = fragment.adapter.items;
                        if (list != null && !list.isEmpty() && list.size() > adapterPosition && adapterPosition >= 0) {
                            WeatherPair removed = list.get(adapterPosition);
                            if (removed != null) {
                                String cityKey = removed.first.name;
                                list.remove(adapterPosition);
                                // Only one position is gone, so a single-item removal notice is
                                // enough to animate it.
                                fragment.adapter.notifyItemRemoved(adapterPosition);
                                // Drop the city from the store, its saved offset and its cached data
                                AccountStore store = AccountStore.getInstance();
                                List<Place> accounts = store.accounts;
                                if (accounts != null && !accounts.isEmpty()) {
                                    // The first entry with a matching name is removed through the
                                    // list itself. The immediate break stops the iterator from
                                    // being advanced again after the list has been modified.
                                    Iterator<Place> iterator = store.accounts.iterator();
                                    while (iterator.hasNext()) {
                                        Place entry = iterator.next();
                                        if (entry != null && cityKey.equals(entry.name)) {
                                            store.accounts.remove(entry);
                                            break;
                                        }
                                    }
                                }
                                HashSet<String> keys = store.keys;
                                if (keys != null && keys.contains(cityKey)) {
                                    store.keys.remove(cityKey);
                                }
                                // The priorities map is saved back to preferences only when it
                                // actually held this city's key.
                                HashMap<String, Integer> offsets = store.priorities;
                                if (offsets != null && offsets.containsKey(cityKey)) {
                                    store.priorities.remove(cityKey);
                                    PrefsStore.saveCountMap(store.priorities);
                                }
                                // Both database deletions run by name whether or not the in-memory
                                // store had the city.
                                DatabaseHolder.getDatabase(AppUtils.appContext).itemStore().deleteByName(cityKey);
                                DatabaseHolder.getDatabase(AppUtils.appContext).placeStore().delete(cityKey);
                                // A size of one with an unnamed first entry means only the header
                                // is left. The stored string is then cleared and NoCityEvent tells
                                // listeners that no city remains.
                                if (list.size() == 1 && fragment.adapter.isFirstItemUnnamed()) {
                                    PreferenceStore.putString(StringDecoder.decode(""), "");
                                    EventBus.getDefault().post(new NoCityEvent());
                                }
                            }
                        }
                    }
                }
            });

            // A visited row never shows edit buttons, even in selection mode. Its play button is
            // selected and clickable and calls switchLocateMode(0, true).
            if (pair.first.visited) {
                h.deleteButton.setVisibility(View.INVISIBLE);
                h.moveToTopButton.setVisibility(View.INVISIBLE);
                h.playButton.setVisibility(View.VISIBLE);
                h.playButton.setSelected(true);
                h.playButton.setClickable(true);
                h.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            ((CityListFragment) listener).switchLocateMode(0, true);
                        }
                    }
                });
            } else {
                if (inSelectionMode) {
                    h.deleteButton.setVisibility(View.VISIBLE);
                    h.moveToTopButton.setVisibility(View.VISIBLE);
                    h.playButton.setVisibility(View.INVISIBLE);
                } else {
                    h.deleteButton.setVisibility(View.INVISIBLE);
                    h.moveToTopButton.setVisibility(View.INVISIBLE);
                    h.playButton.setVisibility(View.VISIBLE);
                    h.playButton.setSelected(false);
                }
                // Rows that are not visited always get a play button that cannot be clicked,
                // whether or not selection mode is on.
                h.playButton.setClickable(false);
            }

            h.title.setText(pair.first.address);

            WeatherInfo info = pair.second;
            // The selected state of the play button is applied again from visited, so it matches
            // the flag in every branch above.
            h.playButton.setSelected(pair.first.visited);
            String prefix = StringDecoder.decode("");
            // The animation path and its images folder are built from a decoded prefix joined by
            // File.separator, and they are set on every bind.
            String jsonPath = prefix + File.separator + StringDecoder.decode("");
            String imagesDir = prefix + File.separator + StringDecoder.decode("");
            h.equalizerAnimation.setAnimation(jsonPath);
            h.equalizerAnimation.setImageAssetsFolder(imagesDir);

            // This branch is reached at position 0 only when the first entry is named. When it is
            // unnamed, the header branch handles the animation instead.
            if (playingAnimation && position == 0) {
                h.equalizerAnimation.setVisibility(View.VISIBLE);
                h.playButton.setVisibility(View.INVISIBLE);
                // The isAnimating checks keep repeated binds from restarting a running animation
                // or cancelling one that has already stopped.
                if (!h.equalizerAnimation.isAnimating()) {
                    h.equalizerAnimation.playAnimation();
                }
            } else {
                h.equalizerAnimation.setVisibility(View.INVISIBLE);
                h.playButton.setVisibility(View.VISIBLE);
                if (h.equalizerAnimation.isAnimating()) {
                    h.equalizerAnimation.cancelAnimation();
                }
            }

            // A null info means no weather data is loaded, so the else branch shows a placeholder
            // icon and decoded text and hides the badge.
            if (info != null) {
                // A negative weather state falls back to getIconOrDefault. Otherwise the state
                // value is used directly as the drawable resource.
                if (info.getWeatherState() < 0) {
                    h.icon.setImageResource(info.getIconOrDefault());
                } else {
                    h.icon.setImageResource(info.getWeatherState());
                }
                h.badge.setVisibility(View.VISIBLE);
                h.badge.setText(info.getDescription());
                // The converted temperature is truncated to whole degrees, so 18.7 is shown as 18.
                int temp = (int) AppUtils.convertTemperature(info.getTemperature(),
                        CoroutinesKt.matchesModeOne(info.getTempUnit()));
                h.subtitle.setVisibility(View.VISIBLE);
                h.subtitle.setText(new StringBuilder().append(temp).append(CoroutinesKt.describeOutcome()).toString());
            } else {
                h.icon.setImageResource(R.drawable.n3);
                h.subtitle.setVisibility(View.VISIBLE);
                h.subtitle.setText(StringDecoder.decode(""));
                h.badge.setVisibility(View.INVISIBLE);
            }
        } else {
            // The header row shows either the playing animation or the tappable label, never both
            // at once.
            LoadingHolder h = (LoadingHolder) holder;
            String prefix = StringDecoder.decode("");
            String jsonPath = prefix + File.separator + StringDecoder.decode("");
            String imagesDir = prefix + File.separator + StringDecoder.decode("");
            h.animation.setAnimation(jsonPath);
            h.animation.setImageAssetsFolder(imagesDir);

            if (playingAnimation) {
                h.animation.setVisibility(View.VISIBLE);
                h.label.setVisibility(View.INVISIBLE);
                if (!h.animation.isAnimating()) {
                    h.animation.playAnimation();
                }
            } else {
                if (h.animation.isAnimating()) {
                    h.animation.cancelAnimation();
                }
                h.animation.setVisibility(View.INVISIBLE);
                h.label.setVisibility(View.VISIBLE);
            }

            // Tapping the label calls switchLocateMode(0, false), while a visited row's play
            // button passes true.
            h.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        ((CityListFragment) listener).switchLocateMode(0, false);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 101 inflates a city row. Any other type, here 100, inflates the header.
        if (viewType == 101) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf, parent, false);
            return new QueueItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cg, parent, false);
            return new LoadingHolder(view);
        }
    }

    /**
     * Holds the views of one city row, including the edit buttons and play button that
     * onBindViewHolder switches between.
     */
    public static final class QueueItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        public TextView badge;
        public ImageView moveToTopButton;
        public ImageView deleteButton;
        public ImageView playButton;
        public LottieAnimationView equalizerAnimation;

        public QueueItemHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.em);
            title = itemView.findViewById(R.id.el);
            subtitle = itemView.findViewById(R.id.a01);
            badge = itemView.findViewById(R.id.gi);
            moveToTopButton = itemView.findViewById(R.id.a19);
            deleteButton = itemView.findViewById(R.id.wl);
            playButton = itemView.findViewById(R.id.nn);
            equalizerAnimation = itemView.findViewById(R.id.ct);
        }
    }

    /**
     * Holds the header's label and animation. It uses the same animation view id as the city row.
     */
    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public LottieAnimationView animation;

        public LoadingHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.nm);
            animation = itemView.findViewById(R.id.ct);
        }
    }
}
