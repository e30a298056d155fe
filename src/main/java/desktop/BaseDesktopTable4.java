package desktop;

/** Home-screen widget provider (design 4); WidgetUpdater builds its views. */
public class BaseDesktopTable4 extends BaseDesktopTable1 {
}
