/*
 * Wraps any non-null object as a Glide cache Key. The disk-cache digest gets the object's toString
 * bytes in Key.CHARSET, while equals and hashCode delegate to the wrapped object, so two keys
 * around equal objects match.
 */
package keys;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {

    public final Object object;


    public ObjectKey(@NonNull Object object) {

        super();

        // Rejecting null here lets every later method dereference object without a check.
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }


    @Override
    public boolean equals(Object o) {

        if (o instanceof ObjectKey) {

            ObjectKey other = (ObjectKey) o;

            return object.equals(other.object);
        }

        return false;
    }

    @Override
    public int hashCode() {

        return object.hashCode();
    }


    @Override
    public String toString() {

        return new StringBuilder("ObjectKey{object=").append(object).append('}').toString();
    }
}
