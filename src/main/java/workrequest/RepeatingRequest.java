package workrequest;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/** Periodic work: interval with a flex window, and a tag. */
public class RepeatingRequest {
    public static class Builder {
        public final PeriodicWorkRequest.Builder builder;

        public Builder(Class<? extends ListenableWorker> worker, long interval, TimeUnit intervalUnit, long flex,
                TimeUnit flexUnit) {
            builder = new PeriodicWorkRequest.Builder(worker, interval, intervalUnit, flex, flexUnit);
        }

        public Builder tag(String tag) {
            builder.addTag(tag);
            return this;
        }

        public Request create() {
            return new Request(builder.build());
        }
    }
}
