package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** The byte-array pool that header parsing borrows from. */
public interface BitmapPool extends ArrayPool {
}
