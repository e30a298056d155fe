package desktop;

/** Home-screen widget provider (design 3); WidgetUpdater builds its views. */
public class BaseDesktopTable3 extends BaseDesktopTable1 {
}
