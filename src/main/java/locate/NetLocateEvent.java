package locate;

/** Locate again now that the network is back. */
public class NetLocateEvent {
}
