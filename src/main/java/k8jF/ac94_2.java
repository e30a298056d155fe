package k8jF;

public final class ac94_2 {

    /** Window-insets callback slot of a bottom sheet (its holder names no method). */
    public interface nl {
    }
}
