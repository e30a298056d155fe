package data.model;

import java.io.Serializable;

public class Metadata implements Serializable {
    /**
     * Only key has an accessor; value and version are set through the annotated fields alone.
     */
    @Ai.BD1Hn4_2("edlc")
    private String key;

    @Ai.BD1Hn4_2("she")
    private String value;

    @Ai.BD1Hn4_2("esDe")
    private int version;

    public String getKey() {
        return key;
    }
}
