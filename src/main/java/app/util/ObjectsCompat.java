/*
 * Static wrappers over java.util.Objects, which needs API 19, giving null-safe equality and
 * varargs hashing.
 */
package app.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(Build.VERSION_CODES.KITKAT)
public class ObjectsCompat {
	public static int hash(Object... objects) {
		return Objects.hash(objects);
	}

	public static boolean valuesEqual(Object one, Object two) {
		return Objects.equals(one, two);
	}
}
