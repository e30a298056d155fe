package app.repo;

import java.util.List;

import app.api.WeatherApi;
import app.events3.RetrofitProvider;
import app.events3.WeatherRepository;
import app.ui2.ItemDetails;
import io.reactivex.rxjava3.core.Single;
import weather.Channel;

/**
 * Loads the current storms and their observations for the storm detail screen.
 */
public final class StormRepository {

    private static final StormRepository INSTANCE = new StormRepository();

    public static StormRepository getInstance() {
        return INSTANCE;
    }

    public Single<ItemDetails> request(String tag) {
        return Single.fromCallable(() -> {
            WeatherRepository repository = WeatherRepository.getInstance();
            List<Channel> channels = repository.execute(
                    RetrofitProvider.getInstance().create(WeatherApi.class).getCurrentStorms()).body;
            ItemDetails details = new ItemDetails();
            details.channels = channels;
            if (channels != null && !channels.isEmpty()) {
                details.observations = repository.submitBatch(tag, channels).body;
            }
            return details;
        });
    }
}
