package app.callbacks;

/** The owner of the city list rows. */
public interface CityListCallback {
}
