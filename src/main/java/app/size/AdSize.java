package app.size;

/**
 * Which template a native ad is drawn with: the layout and the ids of its views.
 */
public class AdSize {
    public static final AdSize DEFAULT = new AdSize(0, new Ids());
    public static final AdSize ALTERNATE = new AdSize(0, new Ids());

    public final int layoutId;
    public final Ids ids;

    public AdSize(int layoutId, Ids ids) {
        this.layoutId = layoutId;
        this.ids = ids;
    }

    public static class Ids {
        public int iconId;
        public int headlineId;
        public int advertiserId;
        public int bodyId;
        public int callToActionId;
        public int mediaId;
    }
}
