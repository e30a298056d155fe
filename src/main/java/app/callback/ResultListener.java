package app.callback;

/**
 * The map-click role of app.main.ActivityResultHandler (MapBottomSheetFragment hands it to the map,
 * a stand-in that calls no listener); no members are named.
 */
public interface ResultListener {
}
