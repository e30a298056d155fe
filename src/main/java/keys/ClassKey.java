package keys;

import com.bumptech.glide.util.MultiClassKey;

public final class ClassKey extends MultiClassKey {
}
