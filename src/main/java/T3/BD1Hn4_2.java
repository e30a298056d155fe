package T3;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BD1Hn4_2 extends IObjectWrapper {
}
