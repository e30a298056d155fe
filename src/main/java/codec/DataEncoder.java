package codec;

import com.bumptech.glide.load.Encoder;

public interface DataEncoder<T> extends Encoder<T> {
}
