// Stand-in for the ad mediation SDK's file type (that SDK is not served here): a plain File.
package com.ironsource.sdk.h;

import java.io.File;

public class c_2 extends File {
    public c_2(String parent, String name) {
        super(parent, name);
    }
}
