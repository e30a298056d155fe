/*
 * Mutable data holder for a consent request; its fields start null or empty and are filled in by
 * the code that builds the request.
 */
package app.consent.ui;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConsentRequestData {
    @Nullable
    public String name;

    @Nullable
    public String value;

    @Nullable
    public StatusMessage config;

    @Nullable
    public String title;

    @Nullable
    public RequestBody body;

    @Nullable
    public RequestHeaders headers;

    @Nullable
    public StringValue ownerTag;

    @Nullable
    public Boolean enabled;

    /**
     * Both collections start as immutable empty instances. Callers must assign new collections
     * rather than add to these.
     */
    public Map extras = Collections.emptyMap();
    public List items = Collections.emptyList();

    public ConsentRequestData() {
    }
}
