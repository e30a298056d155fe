package keys;

import cachekey.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature instance = new EmptySignature();


    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {

    }


    @Override
    public String toString() {

        return "EmptySignature";
    }
}
