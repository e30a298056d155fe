package app.notification;

/** Which heads-up layouts to use: plain, the medium ones (Android 7-8.1) or the Android 12 ones. */
public enum ViewVariant {
    DEFAULT,
    ANDROID_7,
    ANDROID_12
}
