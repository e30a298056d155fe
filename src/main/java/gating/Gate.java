package gating;

/** Marker created once before the service notification is first posted. */
public final class Gate {
}
