package app.list;

/** Receives the picks of the city search list (the search screen). */
public interface LocationListener {
}
