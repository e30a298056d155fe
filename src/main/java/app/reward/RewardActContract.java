/*
 * Builds the intent that starts RewardAct from a RewardArgs input and returns the raw result code
 * as the result. Title and subtitle are always added as extras. An optional GeoPoint's latitude
 * and longitude are added only when one is given. All four extra keys are produced by
 * StringDecoder when the class loads.
 */
package app.reward;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.contract.ActivityResultContract;

import com.belvedex.max.func.RewardAct;

import strings.StringDecoder;
import weather.GeoPoint;

public class RewardActContract extends ActivityResultContract {

    public static final String KEY_TITLE = StringDecoder.decode("");
    public static final String KEY_SUBTITLE = StringDecoder.decode("");
    public static final String KEY_INFO_NAME = StringDecoder.decode("");
    public static final String KEY_INFO_VALUE = StringDecoder.decode("");

    @Override
    public Object parseResult(int resultCode, @Nullable Intent intent) {
        // The returned intent is ignored; only the result code comes back, boxed as an Integer.
        return resultCode;
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Object input) {
        // Any input other than a RewardArgs fails this cast with a ClassCastException.
        RewardArgs args = (RewardArgs) input;
        GeoPoint info = args.info;
        Intent intent = new Intent(context, RewardAct.class);
        intent = intent
                .putExtra(KEY_TITLE, args.title)
                .putExtra(KEY_SUBTITLE, args.subtitle);
        if (info != null) {
            intent.putExtra(KEY_INFO_NAME, info.getLatitude());
            intent.putExtra(KEY_INFO_VALUE, info.getLongitude());
        }
        return intent;
    }

    public static class RewardArgs {
        public final String title;
        public final @Nullable String subtitle;
        public final @Nullable GeoPoint info;

        /**
         * Leaves subtitle and info null, so createIntent adds no coordinate extras.
         */
        public RewardArgs(String title) {
            this.title = title;
            this.info = null;
            this.subtitle = null;
        }

        public RewardArgs(String title, GeoPoint info, String subtitle) {
            this.title = title;
            this.info = info;
            this.subtitle = subtitle;
        }
    }
}
