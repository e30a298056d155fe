package codec;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface Transcoder<Z, R> extends ResourceTranscoder<Z, R> {
}
