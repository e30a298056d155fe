package desktop;

/** Home-screen widget provider (design 5); WidgetUpdater builds its views. */
public class BaseDesktopTable5 extends BaseDesktopTable1 {
}
