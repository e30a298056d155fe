/*
 * Static helpers for widening int or long arrays to long[], testing byte-array prefixes and
 * hex-encoding bytes, plus nested classes that keep Android calls needing API 23
 * (MediaMetadataRetriever data sources) or API 21 (Os descriptor calls) behind @RequiresApi.
 */
package compat2;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.RequiresApi;

import java.io.FileDescriptor;

// Compat utils class
public class CompatUtils {

    /**
     * An int[] is copied element by element into a new array, a long[] is returned as the same
     * reference, and any other object, including null, yields null.
     */
    public static long[] toLongArray(Object array) {
        long[] longArray = null;

        if (array instanceof int[]) {
            int[] intArray = (int[]) array;
            longArray = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i];
            }
        } else if (array instanceof long[]) {
            longArray = (long[]) array;
        }

        return longArray;
    }

    /** Util method that checks if one byte array starts with the pattern of another byte array. */
    public static boolean startsWith(byte[] target, byte[] pattern) {
        // An empty pattern matches any target and returns true; target itself must be non-null.
        if (pattern == null) {
            return false;
        }

        if (target.length < pattern.length) {
            return false;
        }

        for (int i = 0; i < pattern.length; i++) {
            if (target[i] != pattern[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * %02x formats each byte as two lowercase hex digits, treating negative bytes as unsigned, so
     * {0x0A, -1} gives "0aff".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            result.append(String.format("%02x", bytes[i]));
        }
        return result.toString();
    }


    // =============================================================================================
    //  Inner classes
    // =============================================================================================

    @RequiresApi(23)
    public static class RetrieverApi23 {

        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
            retriever.setDataSource(dataSource);
        }

    }

    /**
     * Each method forwards straight to android.system.Os and lets ErrnoException propagate.
     */
    @RequiresApi(21)
    public static class FileDescriptorApi21 {

        /**
         * The returned descriptor refers to the same open file but must be closed separately.
         */
        public static FileDescriptor duplicate(FileDescriptor descriptor) throws ErrnoException {
            return Os.dup(descriptor);
        }

        /**
         * Returns the resulting file offset.
         */
        public static long seek(FileDescriptor descriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(descriptor, offset, whence);
        }

        public static void close(FileDescriptor descriptor) throws ErrnoException {
            Os.close(descriptor);
        }
    }
}
