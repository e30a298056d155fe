package app.consent.ui;

/**
 * The form's outward types: the form, the loader that receives a loaded form, the callback that
 * receives its result, and the result.
 */
public interface ConsentApi {
    interface Form {
        interface Callback {
            void onResult(Result result);
        }
    }

    interface FormLoader {
        void loadForm(Form form);
    }

    /**
     * An error code and message handed to the form's callbacks.
     */
    final class Result {
        public final int code;
        public final String message;

        public Result(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
