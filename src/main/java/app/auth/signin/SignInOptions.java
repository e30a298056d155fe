/*
 * Options for the sign-in API that hold no fields. equals accepts only SignInOptions instances and
 * then compares fixed null values through ObjectUtils.equal, so its result never depends on the
 * other instance's state. hashCode hashes a constant array, so every instance has the same hash.
 */
package app.auth.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.Api;

import java.util.Arrays;
import java.util.Objects;

import util.ObjectUtils;

public final class SignInOptions implements Api.Options {
    @NonNull public static final SignInOptions DEFAULT_SIGN_IN = new SignInOptions();

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SignInOptions)) {
            return false;
        }
        Objects.requireNonNull((SignInOptions) object);
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(
                null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(
                null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        return Arrays.hashCode(
                new Object[]{bool, bool, null, bool, bool, null, null,
                        null, null});
    }
}
