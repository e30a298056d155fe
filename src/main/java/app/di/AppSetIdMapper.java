/*
 * Converts an AppSetIdInfo into an AppSetId with the same id and scope; any other input type fails
 * the cast.
 */
package app.di;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdMapper implements MappingFunction {
    public static final AppSetIdMapper INSTANCE = new AppSetIdMapper();

    @Override
    public final Object apply(Object obj) {
        AppSetIdInfo info = (AppSetIdInfo) obj;
        String id = info.getId();
        int scope = info.getScope();
        return new AppSetId(id, scope);
    }
}
