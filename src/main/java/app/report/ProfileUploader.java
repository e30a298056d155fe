/*
 * Runnable that reports two stored attribution values, master and branch, until each is flagged as
 * sent. It posts only when at least one value is non-blank and not yet flagged. The request
 * carries an ad request built with branch as the ad id, and master encoded inside a RefData. On a
 * successful result, server values are stored only where no cached value exists, and each
 * non-blank local value is flagged. It then submits an event through dispatch.ItemType, adds a
 * second event when a cached value differs from the server's, and flushes. A failed or
 * unsuccessful request sets no flags, so a later run posts again.
 */
package app.report;

import okhttp3.RequestBody;

import android.text.TextUtils;

import app.api.AnalyticsApi;
import app.events3.EventTracker;
import app.payload.AdRequest2;
import app.payload.RefData;
import app.payload.VersionInfo;
import app.payload.VersionResult;
import strings.StringDecoder;
import app.util2.PayloadEncoder;
import app.util2.PreferenceStore;
import app.util3.PrefsStore;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

public class ProfileUploader implements Runnable {
    public final AnalyticsApi client;
    public final Gson serializer;
    public final DeviceInfoProvider deviceInfo;

    public ProfileUploader(AnalyticsApi client,
                           Gson serializer, DeviceInfoProvider deviceInfo) {
        this.client = client;
        this.serializer = serializer;
        this.deviceInfo = deviceInfo;
    }
	
	public final boolean isBlank(String value) {
		// TextUtils.isEmpty already covers null, so whitespace counts as non-blank: " " gives
		// false.
		return null == value || TextUtils.isEmpty(value);
	}

    @Override
    public void run() {
        try {

            boolean masterUpdated = PreferenceStore.getBoolean(
				StringDecoder.decode(""), false);
            boolean branchUpdated = PreferenceStore.getBoolean(
				StringDecoder.decode(""), false);
            String master = PreferenceStore.getString(
				StringDecoder.decode(""));
            String branch = PreferenceStore.getString(
				StringDecoder.decode(""));
            // Only values that have not been reported yet are sent
            boolean doPost1 = !masterUpdated && !isBlank(master);
            boolean doPost2 = !branchUpdated && !isBlank(branch);
            if (!doPost1 && !doPost2) {
                return;
            }

            // This is read straight from the preferences object and becomes the 0 or 1
            // limitAdTrack value in the request.
            boolean timeFix = PreferenceStore.preferences.getBoolean(
				StringDecoder.decode(""), false);
            AdRequest2 adRequest = deviceInfo.buildRequest(branch, timeFix);
            String content = serializer.toJson(adRequest);

            StringDecoder.decode("");
            StringDecoder.decode("");
			RefData refData = new RefData();
            // A null master leaves ref unset, while an empty master is still encoded.
            if (null != master) {
				StringDecoder.decode("");
				StringDecoder.decode("");
				refData.setRef(PayloadEncoder.INSTANCE.encode(master));
			}
            String refData1 = serializer.toJson(refData);
            long timestamp = System.currentTimeMillis();
            retrofit2.Call<VersionResult> resultCall = client.uploadChannel(timestamp,
                    StringDecoder.decode(""),
                    PayloadEncoder.INSTANCE.encode(content),
                    RequestBody.create(refData1.getBytes(), null)
            );
            // execute blocks, and Retrofit gives a null body for an unsuccessful HTTP response.
            VersionResult result = resultCall.execute().body();
            if (null == result) {
                return;
            }
            if (result.isSuccess()) {
                String old1 = PrefsStore.getCachedString();
                String old2 = PrefsStore.getRawString();
                String new1 = result.getMaster();
                String new2 = result.getBranch();

                // Server values only fill empty slots and never overwrite a cached value; old1 "a"
                // with new1 "b" keeps "a".
                if (!isBlank(new1) && isBlank(old1)) {
                    PreferenceStore.putString(
						StringDecoder.decode(""), new1);
                }
                if (!isBlank(new2) && isBlank(old2)) {
                    PreferenceStore.putString(
						StringDecoder.decode(""), new2);
                }

                // Each non-blank value is flagged, whether or not it was the one that triggered
                // the post.
                if (!isBlank(master)) { 
                    PreferenceStore.putBoolean(
						StringDecoder.decode(""), true);
                }
                if (!isBlank(branch)) {
                    PreferenceStore.putBoolean(
						StringDecoder.decode(""), true);
                }

                // A null instance throws here, outside the IOException catch, after the
                // preferences above are already written and before any event is submitted.
                Objects.requireNonNull(EventTracker.getInstance());
                dispatch.ItemType.getDefault().submit(
					StringDecoder.decode(""), null, null,
                        dispatch.ItemType.Mode.PRIMARY);
                // This is true only when both values are non-blank and differ: old1 "a" with new1
                // "b" gives true, while old1 "" with new1 "b" gives false, because that value was
                // just stored instead.
                boolean c1 = !isBlank(old1) && !isBlank(new1) && !Objects.equals(old1, new1);
                boolean c2 = !isBlank(old2) && !isBlank(new2) && !Objects.equals(old2, new2);
                boolean changed = c1 || c2;
                if (changed) {
                    VersionInfo info = new VersionInfo(old1, old2, new1, new2);
                    dispatch.ItemType.getDefault().submit(
						StringDecoder.decode(""), null, info,
                            dispatch.ItemType.Mode.PRIMARY);
                }
                // Flushes after one or two submits.
                dispatch.ItemType.getDefault().flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



}
