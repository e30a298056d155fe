package HBo3Bw;

import com.google.android.gms.common.internal.Preconditions;

public final class bKsmA_2 {
    public static <T> T Sspmh(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
