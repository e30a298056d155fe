package desktop;

/** Home-screen widget provider (design 2); WidgetUpdater builds its views. */
public class BaseDesktopTable2 extends BaseDesktopTable1 {
}
