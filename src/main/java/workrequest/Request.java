package workrequest;

import androidx.work.WorkRequest;

/** A built work request. */
public class Request {
    public final WorkRequest work;

    public Request(WorkRequest work) {
        this.work = work;
    }
}
