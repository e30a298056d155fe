package Egi;

/**
 * A stream subscriber under its short name: BD1Hn4 receives the subscription, nl the completion.
 */
public interface BD1Hn4_2<T> {
    void BD1Hn4(WF8_2 s);

    void nl();

    void onError(Throwable t);
}
