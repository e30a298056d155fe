// Stand-in for the maps SDK's bitmap descriptor (maps are not served here): a drawable resource id.
package ibZleW;

public final class BD1Hn4_2 {
    public final int resourceId;

    BD1Hn4_2(int resourceId) {
        this.resourceId = resourceId;
    }

    public static BD1Hn4_2 nl(int resourceId) {
        return new BD1Hn4_2(resourceId);
    }
}
