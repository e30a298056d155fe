package checks;

import com.google.android.gms.common.internal.Preconditions;

public final class ThreadChecks {
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
