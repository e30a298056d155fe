// Stand-in for the maps SDK's GoogleMapOptions (maps are not served here); no options are read.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
