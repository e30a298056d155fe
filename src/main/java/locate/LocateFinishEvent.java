package locate;

/** The locate flow is over (posted sticky). */
public class LocateFinishEvent {
}
