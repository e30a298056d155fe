package transcoders;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class IdentityTranscoder<Z> extends UnitTranscoder<Z> {
}
