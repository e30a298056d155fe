package reactive.single;

public interface ChainedObserver<T> extends Egi.BD1Hn4_2<T> {
    @Override
    void BD1Hn4(Egi.WF8_2 d);
}
