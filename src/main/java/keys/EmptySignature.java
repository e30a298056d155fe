/*
 * A Glide cache Key that feeds nothing into the disk-cache digest. It does not override equals, so
 * the shared instance is what callers should reuse.
 */
package keys;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature instance = new EmptySignature();


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }


    @Override
    public String toString() {

        return "EmptySignature";
    }
}
