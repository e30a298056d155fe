package notification2;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public class RecentIdStore {
    public final Set<Long> ids = new HashSet();
    public RecentIdStore(Handler handler) {

    }



}
