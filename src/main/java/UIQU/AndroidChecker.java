/*
 * Detects once, when the class loads, whether the code runs on Android by probing for
 * libcore.io.Memory. A loadable Robolectric class makes isAndroid report false, so JVM tests are
 * not treated as a device.
 */
package UIQU;

public final class AndroidChecker {
  public static final Class<?> memoryClass;

  public static final boolean robolectricPresent;

  public static boolean isAndroid() {
    return memoryClass != null && !robolectricPresent;
  }

  static {
    Class<?> klass = null;
    try {
      klass = Class.forName("libcore.io.Memory");
    } catch (Throwable t) {
      // ignore
    }
    memoryClass = klass;
    Class<?> testClass = null;
    try {
      testClass = Class.forName("org.robolectric.Robolectric");
    } catch (Throwable t) {
      // ignore
    }
    robolectricPresent = testClass != null;
  }
}
