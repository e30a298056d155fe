package Egi;

/**
 * A reactive-streams subscription under its short name.
 */
public interface WF8_2 extends org.reactivestreams.Subscription {
}
