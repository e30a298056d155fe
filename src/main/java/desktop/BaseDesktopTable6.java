package desktop;

/** Home-screen widget provider (design 6); WidgetUpdater builds its views. */
public class BaseDesktopTable6 extends BaseDesktopTable1 {
}
