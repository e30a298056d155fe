/*
 * Base for ad adapters that test one mediation network configuration through the Google Mobile Ads
 * SDK. The constructor builds an AdRequest whose AdMob extras depend on the configuration. It then
 * copies extras, keywords and the content URL from the Mediation Test Suite's test request. It
 * also creates an AdListener that records a TestResult on the NetworkConfig and forwards the
 * outcome to the MediationListener, unless destroyed is set. Subclasses supply load, show and
 * getAdapterClassName; the last decides whether a completed load counts as success.
 */
package app.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.ads.mediationtestsuite.dataobjects.TestResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.belvedex.max.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.MediationListener;

public abstract class BaseMediationAdapter {

    public MediationListener listener;
    public AdListener adListener;
    public NetworkConfig networkConfig;
    public AdRequest adRequest;
    /**
     * Checked by both listener callbacks; once it is true, load results are dropped without
     * touching the config or the listener.
     */
    public Boolean destroyed = false;

    public BaseMediationAdapter(NetworkConfig networkConfig, MediationListener listener) {
        this.networkConfig = networkConfig;
        this.listener = listener;

        Map<String, String> mapParams = networkConfig.iARsw();
        // True when sgNj returns false; it selects the custom-event branch below only when
        // isBidding is false.
        boolean isCustomEvent = !networkConfig.sgNj();

        boolean isBidding = networkConfig.Du();

        //create AdRequest
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        //create ad_json for network
        if (isBidding && networkConfig.Udb6i().pW6() != null
                && networkConfig.Udb6i().pW6().DE9() != null) {
            // Bidding path: limits the request to the buyer network given by pW6().DE9() and to
            // the two listed targeting servers.
            Bundle extras = new Bundle();
            extras.putInt("restricted_to_buyer_network", networkConfig.Udb6i().pW6().DE9());
            extras.putString("allowed_targeting_servers", "adx,gmob");
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else if (!isBidding && isCustomEvent) {
            // Server parameters from iARsw become a JSON object, which is embedded as-is into the
            // template below.
            JSONObject jsonServerParams = new JSONObject(mapParams);
            String adapterName;
            // When pW6 is present, the adapter class name is Udb6i().DE9(); otherwise that name
            // goes into the JSON as class_name and the generic custom event adapter class is used.
            if (networkConfig.Udb6i().pW6() != null) {
                adapterName = networkConfig.Udb6i().DE9();
            } else {
                try {
                    jsonServerParams.put("class_name",
                            networkConfig.Udb6i().DE9());
                } catch (JSONException ignored) {
                    // If the put fails, class_name is left out of the parameters, but the request
                    // is still built.
                    ignored.getLocalizedMessage();
                }
                adapterName = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";
            }

            String serverParams = jsonServerParams.toString();

            // Template for the _ad extra; the two starred placeholders are replaced next, and the
            // data slot takes the JSON object text produced by jsonServerParams.toString.
            String ad_json = "{\"mediation\":true,\"ad_json\":{\"ad_type\":\"banner\",\"qdata\":\"x\",\"ad_networks\":[{\"adapters\":[\"***ADAPTER_CLASS_NAME***\"],\"id\":\"garbage\",\"imp_urls\":[\"http://google.com\"],\"data\":***SERVER_PARAMS***}],\"settings\":{\"click_urls\":[\"@gw_adnetid@\"],\"imp_urls\":[],\"nofill_urls\":[\"http://google.com\"],\"refresh\":\"60\"}}}";
            // For example, adapter name a.b.Ad and parameters {"k":"v"} give adapters ["a.b.Ad"]
            // and data {"k":"v"} in the final text.
            ad_json = ad_json.replace("***ADAPTER_CLASS_NAME***", adapterName);
            ad_json = ad_json.replace("***SERVER_PARAMS***", serverParams);
            // Both keys go into one bundle registered for AdMobAdapter, just as in the bidding
            // path.
            Bundle extras = new Bundle();
            extras.putString("_ad", ad_json);
            extras.putBoolean("_mts", true);
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        // May be null; then the request keeps only what was set above.
        AdRequest testRequest = MediationTestSuite.getTestRequest();

        //copy extras, keywords and content URL from the test request
        if (testRequest != null) {
            try {
                // Loads the class named by Udb6i().DE9(); if it is missing or is not a
                // MediationExtrasReceiver, the catches below skip only the extras copy, and
                // keywords and the content URL are still copied.
                Class<? extends MediationExtrasReceiver> receiverClass =
                        Class.forName(networkConfig.Udb6i().DE9()).asSubclass(
                                MediationExtrasReceiver.class);

                if (receiverClass != null) {
                    Bundle networkExtras = testRequest.getNetworkExtrasBundle(receiverClass);
                    if (networkExtras != null) {
                        adRequestBuilder.addNetworkExtrasBundle(receiverClass, networkExtras);
                    }
                }
            } catch (ClassNotFoundException e) {
                networkConfig.Udb6i().DE9();
            } catch (ClassCastException e) {
                networkConfig.Udb6i().DE9();
            }

            if (testRequest.getKeywords() != null) {
                for (String keyword : testRequest.getKeywords()) {
                    adRequestBuilder.addKeyword(keyword);
                }
            }

            if (testRequest.getContentUrl() != null) {
                adRequestBuilder.setContentUrl(testRequest.getContentUrl());
            }
        }

        // Built once here, so later changes to the configuration do not change this request.
        this.adRequest = adRequestBuilder.build();

        adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failure becomes a TestResult built from the SDK error code, which is stored on
                // the config before the listener is told.
                if (!destroyed) {
                    TestResult testResult = TestResult.getFailureResult(adError.getCode());
                    BaseMediationAdapter.this.networkConfig.H50f(testResult);
                    BaseMediationAdapter.this.listener.onAdFailedToLoad(BaseMediationAdapter.this, adError);
                }
            }

            @Override
            public void onAdLoaded() {
                if (!destroyed) {
                    // A load counts as success only when the subclass reports an adapter name
                    // equal to Udb6i().DE9(); a null name or any other adapter counts as a
                    // failure.
                    String adClassName = getAdapterClassName();
                    boolean success =
                            (adClassName != null) && TextUtils.equals(adClassName,
                                    BaseMediationAdapter.this.networkConfig.Udb6i().DE9());

                    if (success) {
                        TestResult testResult = TestResult.SUCCESS;
                        BaseMediationAdapter.this.networkConfig.H50f(testResult);
                        BaseMediationAdapter.this.listener.onAdLoaded(BaseMediationAdapter.this);
                    } else {
                        // A mismatch is reported as a synthetic LoadAdError with code 3, the same
                        // code given to getFailureResult; building its message needs
                        // MediationManager.appContext, which initialize sets.
                        LoadAdError error = new LoadAdError(3, MediationManager.appContext.getString(R.string.hs), "undefined", null, null);
                        TestResult testResult = TestResult.getFailureResult(3);
                        BaseMediationAdapter.this.networkConfig.H50f(testResult);
                        BaseMediationAdapter.this.listener.onAdFailedToLoad(BaseMediationAdapter.this, error);
                    }
                }
            }
        };
    }

    /**
     * 広告読み込み処理を行う。
     */
    public abstract void load(Context context);

    /**
     * 広告の表示処理を行う。
     */
    public abstract void show(Activity activity);

    /**
     * AdapterClassNameを取得する。
     *
     * @return String
     */
    public abstract String getAdapterClassName();
}
