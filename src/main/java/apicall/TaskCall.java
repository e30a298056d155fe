package apicall;

import feature.ApiFeature;

/** A remote call with the features it needs. */
public final class TaskCall {
    public final ApiFeature[] features;
    public final boolean resolveFeatures;
    public final BaseDialog call;

    TaskCall(Builder<?> builder) {
        this.features = builder.features;
        this.resolveFeatures = builder.resolveFeatures;
        this.call = builder.call;
    }

    public static final class Builder<T> {
        public ApiFeature[] features;
        public boolean resolveFeatures = true;
        public BaseDialog call;

        public TaskCall build() {
            return new TaskCall(this);
        }
    }
}
