/*
 * Turns lifecycle events of one ad unit into numeric event ids and passes them, with a parameter
 * payload, to an events manager. The constructor fills four tables, one per ad unit kind. Each
 * table maps an AdUnitEvent to a pair of ids, one for mediation and one for provider. reportEvent
 * picks the table that matches adUnit, then the id that matches origin, and drops the event when
 * the result is -1. The tracker, the tables and the origin are set at construction and read on
 * every report. Six handler objects are built last, and each one receives a reference to this
 * reporter.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.environment.events.EventData;
import com.ironsource.mediationsdk.IronSource.AD_UNIT;
import com.ironsource.mediationsdk.events.EventsManager;
import com.ironsource.mediationsdk.events.InterstitialEventsManager;
import com.ironsource.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitEventReporter {
    /**
     * Decides which of the four tables reportEvent reads. Ad unit values other than INTERSTITIAL,
     * REWARDED_VIDEO, BANNER and NATIVE_AD match no table, so every report for them ends at the -1
     * skip.
     */
    public final AD_UNIT                     adUnit;
    /**
     * Fixed for the reporter's lifetime. MEDIATION selects the first id of each EventCode; any
     * other value selects the second.
     */
    public final Origin                      origin;
    /**
     * May be null, in which case reportEvent sends only the caller's additional parameters. The
     * field is public and not final, so assigning a new provider affects the next report.
     */
    public       DataProvider                dataProvider;
    /**
     * Receives every event that passes the -1 filter in reportEvent. The constructor picks it from
     * the ad unit kind.
     */
    public       EventsManager               eventTracker;
    /**
     * Each table maps an AdUnitEvent to its id pair for one ad unit kind. reportEvent treats an
     * event missing from a table the same as an entry holding -1: the event is not reported.
     */
    public       Map<AdUnitEvent, EventCode> interstitialEvents;
    public       Map<AdUnitEvent, EventCode> rewardedEvents;
    public       Map<AdUnitEvent, EventCode> bannerEvents;
    public       Map<AdUnitEvent, EventCode> nativeEvents;

    /**
     * Assigned at the end of the constructor, each with this reporter passed in.
     */
    public PendingHandler pendingHandler;
    public LoadHandler loadHandler;
    public ShowHandler showHandler;
    public AuctionHandler auctionHandler;
    public CloseHandler closeHandler;
    public ReportHandler reportHandler;

    /**
     * Chooses which id of an EventCode is used when an event is reported.
     */
    public enum Origin {
        MEDIATION,
        PROVIDER,
    }

    /** Pair of event ids: one reported for the mediation layer, one for a provider. -1 means not reported. */
    public static final class EventCode {
        public final int mediationCode;
        public final int providerCode;

        public EventCode(final int mediationCode, final int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }

        /**
         * Any value other than MEDIATION, including null, returns providerCode. For new
         * EventCode(2001, 2002), MEDIATION gives 2001 and PROVIDER gives 2002.
         */
        public final int forOrigin(final Origin origin) {
            if (Origin.MEDIATION.equals(origin)) {
                return mediationCode;
            }
            return providerCode;
        }
    }

    /**
     * Builds all lookup state up front: the tracker first, then the four tables, then the
     * handlers. adUnit must not be null, because equals is called on it directly.
     */
    public AdUnitEventReporter(final AD_UNIT adUnit, final Origin origin,
                               final DataProvider dataProvider) {
        this.adUnit = adUnit;
        this.origin = origin;
        this.dataProvider = dataProvider;

        // REWARDED_VIDEO and OFFERWALL use the rewarded video singleton. Every other kind,
        // including BANNER and NATIVE_AD, uses the interstitial singleton.
        this.eventTracker = adUnit.equals(AD_UNIT.REWARDED_VIDEO) || adUnit.equals(AD_UNIT.OFFERWALL) ?
                RewardedVideoEventsManager.getInstance() : InterstitialEventsManager.getInstance();

        // Read only when adUnit is INTERSTITIAL. A second put with the same key would replace the
        // earlier pair, because HashMap keeps one value per key.
        this.interstitialEvents = new HashMap<>();
        // Interstitial
        interstitialEvents.put(AdUnitEvent.INIT_STARTED, new EventCode(
                82312,
                -1));
        interstitialEvents.put(AdUnitEvent.INIT_ENDED, new EventCode(
                82313,
                -1));
        // Has an id only in the provider slot. A MEDIATION reporter therefore drops
        // SESSION_CAPPED, while a PROVIDER reporter logs it as 2401.
        interstitialEvents.put(AdUnitEvent.SESSION_CAPPED, new EventCode(
                -1,
                2401));
        // The reverse of SESSION_CAPPED: only the mediation slot holds an id, so a PROVIDER
        // reporter skips placement capping.
        interstitialEvents.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCode(
                2400,
                -1));
        interstitialEvents.put(AdUnitEvent.AUCTION_REQUEST, new EventCode(
                2000,
                -1));
        interstitialEvents.put(AdUnitEvent.AUCTION_SUCCESS, new EventCode(
                2301,
                -1));
        interstitialEvents.put(AdUnitEvent.AUCTION_FAILED, new EventCode(
                2300,
                -1));
        interstitialEvents.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCode(
                2310,
                -1));
        interstitialEvents.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCode(
                2311,
                -1));
        // The key is present but both slots hold -1, so the lookup succeeds and the event is still
        // never logged for either origin. The same holds for INIT_FAILED and in the other three
        // tables.
        interstitialEvents.put(AdUnitEvent.INIT_SUCCESS, new EventCode(
                -1,
                -1));
        interstitialEvents.put(AdUnitEvent.INIT_FAILED, new EventCode(
                -1,
                -1));
        // SHOW_AD_SUCCESS has a key only in this table. Reporting it on a rewarded, banner or
        // native reporter ends at the -1 skip.
        interstitialEvents.put(AdUnitEvent.SHOW_AD_SUCCESS, new EventCode(
                -1,
                2202));
        interstitialEvents.put(AdUnitEvent.AD_OPENED, new EventCode(
                -1,
                2005));
        interstitialEvents.put(AdUnitEvent.AD_CLOSED, new EventCode(
                -1,
                2204));
        interstitialEvents.put(AdUnitEvent.AD_CLICKED, new EventCode(
                -1,
                2006));
        // Both slots hold ids, so either origin logs LOAD_AD: 2001 for MEDIATION, 2002 for
        // PROVIDER.
        interstitialEvents.put(AdUnitEvent.LOAD_AD, new EventCode(
                2001,
                2002));
        interstitialEvents.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCode(
                2004,
                2003));
        interstitialEvents.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCode(
                2110, 2200));
        // This table has no LOAD_AD_FAILED, AD_REWARDED or AD_VISIBLE key. An interstitial
        // reporter asked for those events falls to the else branch in reportEvent and logs
        // nothing.
        interstitialEvents.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCode(
                -1,
                2213));
        interstitialEvents.put(AdUnitEvent.SHOW_AD, new EventCode(
                2100,
                2201));
        interstitialEvents.put(AdUnitEvent.SHOW_AD_FAILED, new EventCode(
                2111,
                2203));
        interstitialEvents.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCode(
                2303,
                -1));
        interstitialEvents.put(AdUnitEvent.COLLECT_TOKEN, new EventCode(
                2320,
                -1));
        interstitialEvents.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCode(
                2321,
                -1));
        interstitialEvents.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCode(
                2322,
                -1));
        // In this table the INSTANCE_COLLECT_TOKEN entries all have -1 in the provider slot. The
        // rewarded, banner and native tables repeat the id in both slots for the success, failed
        // and timed-out variants.
        interstitialEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCode(
                2020,
                -1));
        interstitialEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(
                2021,
                -1));
        interstitialEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(
                2022,
                -1));
        interstitialEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(
                2023,
                -1));
        // Troubleshooting entries repeat one id in both slots, so they are logged under the same
        // id whatever the origin.
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(
                82040,
                82040));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(
                82041,
                82041));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(
                82050,
                82050));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(
                82051,
                82051));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(
                82060,
                82060));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(
                82061,
                82061));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(
                82070,
                82070));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(
                82071,
                82071));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCode(
                82074,
                82074));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCode(
                82075,
                82075));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(
                82073,
                82073));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(
                82072,
                82072));
        // 88001 appears in all four tables, and 88002 in every table except rewarded. The id alone
        // therefore does not tell the ad unit kind apart.
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(
                88001,
                88001));
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(
                88002,
                88002));
        // Unlike the other troubleshooting entries, this one has an id only in the mediation slot.
        interstitialEvents.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(
                82317,
                -1));

        // Rewarded Video
        this.rewardedEvents = new HashMap<>();
        // Read only when adUnit is REWARDED_VIDEO, which is also the kind whose tracker is the
        // rewarded video singleton.
        rewardedEvents.put(AdUnitEvent.INIT_STARTED, new EventCode(
                81312,
                -1));
        rewardedEvents.put(AdUnitEvent.INIT_ENDED, new EventCode(
                81313,
                -1));
        rewardedEvents.put(AdUnitEvent.SESSION_CAPPED, new EventCode(
                -1,
                1401));
        rewardedEvents.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCode(
                1400,
                -1));
        rewardedEvents.put(AdUnitEvent.AUCTION_REQUEST, new EventCode(
                1300,
                -1));
        rewardedEvents.put(AdUnitEvent.AUCTION_SUCCESS, new EventCode(
                1302,
                -1));
        rewardedEvents.put(AdUnitEvent.AUCTION_FAILED, new EventCode(
                1301,
                -1));
        rewardedEvents.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCode(
                1310,
                -1));
        rewardedEvents.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCode(
                1311,
                -1));
        rewardedEvents.put(AdUnitEvent.INIT_SUCCESS, new EventCode(
                -1,
                -1));
        rewardedEvents.put(AdUnitEvent.INIT_FAILED, new EventCode(
                -1,
                -1));
        // AD_VISIBLE, AD_STARTED, AD_ENDED and AD_REWARDED have keys only in this table. The other
        // kinds skip these events.
        rewardedEvents.put(AdUnitEvent.AD_VISIBLE, new EventCode(
                -1,
                1206));
        rewardedEvents.put(AdUnitEvent.AD_OPENED, new EventCode(
                -1,
                1005));
        rewardedEvents.put(AdUnitEvent.AD_CLOSED, new EventCode(
                -1,
                1203));
        rewardedEvents.put(AdUnitEvent.AD_STARTED, new EventCode(
                -1,
                1204));
        rewardedEvents.put(AdUnitEvent.AD_ENDED, new EventCode(
                -1,
                1205));
        rewardedEvents.put(AdUnitEvent.AD_CLICKED, new EventCode(
                -1,
                1006));
        rewardedEvents.put(AdUnitEvent.AD_REWARDED, new EventCode(
                -1,
                1010));
        // Both availability entries carry ids for both origins. A PROVIDER reporter logs 1207 when
        // availability turns true and 1208 when it turns false.
        rewardedEvents.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventCode(
                1111,
                1207));
        rewardedEvents.put(AdUnitEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventCode(
                1112,
                1208));
        rewardedEvents.put(AdUnitEvent.LOAD_AD, new EventCode(
                1000,
                1001));
        rewardedEvents.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCode(
                1003,
                1002));
        // LOAD_AD_FAILED has only a provider id and exists only in this table.
        // LOAD_AD_FAILED_WITH_REASON, by contrast, has ids for both origins in every table.
        rewardedEvents.put(AdUnitEvent.LOAD_AD_FAILED, new EventCode(
                -1,
                1200));
        rewardedEvents.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCode(
                1220,
                1212));
        rewardedEvents.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCode(
                -1,
                1213));
        rewardedEvents.put(AdUnitEvent.SHOW_AD, new EventCode(
                1100,
                1201));
        // SHOW_AD_CHANCE is provider-only and has no key in any other table.
        rewardedEvents.put(AdUnitEvent.SHOW_AD_CHANCE, new EventCode(
                -1,
                1209));
        rewardedEvents.put(AdUnitEvent.SHOW_AD_FAILED, new EventCode(
                1113,
                1202));
        rewardedEvents.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCode(
                1303,
                -1));
        rewardedEvents.put(AdUnitEvent.COLLECT_TOKEN, new EventCode(
                1320,
                -1));
        rewardedEvents.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCode(
                1321,
                -1));
        rewardedEvents.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCode(
                1322,
                -1));
        rewardedEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCode(
                1020,
                -1));
        // The bare INSTANCE_COLLECT_TOKEN above is mediation-only. Its success, failed and
        // timed-out variants here log the same id for both origins.
        rewardedEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(
                1021,
                1021));
        rewardedEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(
                1022,
                1022));
        rewardedEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(
                1023,
                1023));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(
                81040,
                81040));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(
                81041,
                81041));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(
                81050,
                81050));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(
                81051,
                81051));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(
                81060,
                81060));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(
                81061,
                81061));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(
                81070,
                81070));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(
                81071,
                81071));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCode(
                81074,
                81074));
        // This entry and the next are inserted in a different order than in the interstitial
        // table. HashMap lookups do not depend on insertion order, so this has no effect.
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(
                81073,
                81073));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCode(
                81075,
                81075));
        // TROUBLESHOOT_LOAD_FAILED, TROUBLESHOOTING_WATERFALL_OVERHEAD and TROUBLESHOOT_AD_EXPIRED
        // have keys only in this table.
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_LOAD_FAILED, new EventCode(
                81001,
                81001));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(
                81072,
                81072));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(
                88001,
                88001));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCode(
                81318,
                81318));
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(
                81317,
                -1));
        // This table has no TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR key, so a rewarded
        // reporter skips that event while the interstitial, banner and native tables log 88002.
        rewardedEvents.put(AdUnitEvent.TROUBLESHOOT_AD_EXPIRED, new EventCode(
                81323,
                81323));

        // Banner
        this.bannerEvents = new HashMap<>();
        // Read only when adUnit is BANNER. There is no SESSION_CAPPED key, so banners skip that
        // event for both origins.
        bannerEvents.put(AdUnitEvent.INIT_STARTED, new EventCode(
                83312,
                -1));
        bannerEvents.put(AdUnitEvent.INIT_ENDED, new EventCode(
                83313,
                -1));
        bannerEvents.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCode(
                3400,
                -1));
        bannerEvents.put(AdUnitEvent.AUCTION_REQUEST, new EventCode(
                3500,
                -1));
        bannerEvents.put(AdUnitEvent.AUCTION_SUCCESS, new EventCode(
                3502,
                -1));
        bannerEvents.put(AdUnitEvent.AUCTION_FAILED, new EventCode(
                3501,
                -1));
        bannerEvents.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCode(
                3510,
                -1));
        bannerEvents.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCode(
                3511,
                -1));
        bannerEvents.put(AdUnitEvent.INIT_SUCCESS, new EventCode(
                -1,
                -1));
        bannerEvents.put(AdUnitEvent.INIT_FAILED, new EventCode(
                -1,
                -1));
        // Here AD_OPENED has ids for both origins. In the interstitial and rewarded tables it has
        // only a provider id, so a MEDIATION banner reporter logs 3119 where a MEDIATION
        // interstitial reporter logs nothing.
        bannerEvents.put(AdUnitEvent.AD_OPENED, new EventCode(
                3119,
                3009));
        bannerEvents.put(AdUnitEvent.AD_CLICKED, new EventCode(
                3112,
                3008));
        bannerEvents.put(AdUnitEvent.LOAD_AD, new EventCode(
                3001,
                3002));
        // The RELOAD_AD entries sit beside their LOAD_AD counterparts: RELOAD_AD logs 3011 or 3012
        // where LOAD_AD logs 3001 or 3002. Only this table holds reload keys.
        bannerEvents.put(AdUnitEvent.RELOAD_AD, new EventCode(
                3011,
                3012));
        bannerEvents.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCode(
                3110,
                3005));
        bannerEvents.put(AdUnitEvent.RELOAD_AD_SUCCESS, new EventCode(
                3116,
                3015));
        bannerEvents.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCode(
                3111,
                3300));
        bannerEvents.put(AdUnitEvent.RELOAD_AD_FAILED_WITH_REASON, new EventCode(
                3201,
                3301));
        bannerEvents.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCode(
                -1,
                3306));
        bannerEvents.put(AdUnitEvent.RELOAD_AD_NO_FILL, new EventCode(
                -1,
                3307));
        bannerEvents.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCode(
                3506,
                -1));
        bannerEvents.put(AdUnitEvent.COLLECT_TOKEN, new EventCode(
                3520,
                -1));
        bannerEvents.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCode(
                3521,
                -1));
        bannerEvents.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCode(
                3522,
                -1));
        bannerEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCode(
                3020,
                -1));
        bannerEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(
                3021,
                3021));
        bannerEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(
                3022,
                3022));
        bannerEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(
                3023,
                3023));
        // DESTROY_AD has keys only in the banner and native tables.
        bannerEvents.put(AdUnitEvent.DESTROY_AD, new EventCode(
                3100,
                3305));
        // Mediation-only. A PROVIDER banner reporter drops SKIP_RELOAD_AD.
        bannerEvents.put(AdUnitEvent.SKIP_RELOAD_AD, new EventCode(
                3200,
                -1));
        // AD_LEFT_APPLICATION, AD_PRESENT_SCREEN and AD_DISMISS_SCREEN have keys only in this
        // table. Each has ids for both origins.
        bannerEvents.put(AdUnitEvent.AD_LEFT_APPLICATION, new EventCode(
                3115,
                3304));
        bannerEvents.put(AdUnitEvent.AD_PRESENT_SCREEN, new EventCode(
                3113,
                3302));
        bannerEvents.put(AdUnitEvent.AD_DISMISS_SCREEN, new EventCode(
                3114,
                3303));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(
                83040,
                83040));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(
                83041,
                83041));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(
                83050,
                83050));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(
                83051,
                83051));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(
                83060,
                83060));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(
                83061,
                83061));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(
                83070,
                83070));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(
                83071,
                83071));
        // The UNEXPECTED_RELOAD troubleshooting keys exist only here. This table has no
        // TROUBLESHOOT_UNEXPECTED_SHOW_FAILED or TROUBLESHOOT_UNEXPECTED_CLOSED keys, so banners
        // skip those events.
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCode(
                83074,
                83074));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCode(
                83075,
                83075));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(
                83073,
                83073));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCode(
                83076,
                83076));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(
                83072,
                83072));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(
                88001,
                88001));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(
                88002,
                88002));
        bannerEvents.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(
                83317,
                -1));

        // Native ad
        this.nativeEvents = new HashMap<>();
        // Read only when adUnit is NATIVE_AD. Every key in this table also appears in the banner
        // table. It has no reload, skip-reload, left-application, present-screen or dismiss-screen
        // keys.
        nativeEvents.put(AdUnitEvent.INIT_STARTED, new EventCode(
                84312,
                -1));
        nativeEvents.put(AdUnitEvent.INIT_ENDED, new EventCode(
                84313,
                -1));
        nativeEvents.put(AdUnitEvent.PLACEMENT_CAPPED, new EventCode(
                4400,
                -1));
        nativeEvents.put(AdUnitEvent.AUCTION_REQUEST, new EventCode(
                4500,
                -1));
        nativeEvents.put(AdUnitEvent.AUCTION_SUCCESS, new EventCode(
                4502,
                -1));
        nativeEvents.put(AdUnitEvent.AUCTION_FAILED, new EventCode(
                4501,
                -1));
        nativeEvents.put(AdUnitEvent.AUCTION_REQUEST_WATERFALL, new EventCode(
                4510,
                -1));
        nativeEvents.put(AdUnitEvent.AUCTION_RESULT_WATERFALL, new EventCode(
                4511,
                -1));
        nativeEvents.put(AdUnitEvent.INIT_SUCCESS, new EventCode(
                -1,
                -1));
        nativeEvents.put(AdUnitEvent.INIT_FAILED, new EventCode(
                -1,
                -1));
        nativeEvents.put(AdUnitEvent.AD_OPENED, new EventCode(
                4119,
                4009));
        nativeEvents.put(AdUnitEvent.AD_CLICKED, new EventCode(
                4112,
                4008));
        nativeEvents.put(AdUnitEvent.LOAD_AD, new EventCode(
                4001,
                4002));
        nativeEvents.put(AdUnitEvent.LOAD_AD_SUCCESS, new EventCode(
                4110,
                4005));
        nativeEvents.put(AdUnitEvent.LOAD_AD_FAILED_WITH_REASON, new EventCode(
                4111,
                4300));
        nativeEvents.put(AdUnitEvent.LOAD_AD_NO_FILL, new EventCode(
                -1,
                4306));
        nativeEvents.put(AdUnitEvent.AD_UNIT_CAPPED, new EventCode(
                4506,
                -1));
        nativeEvents.put(AdUnitEvent.COLLECT_TOKEN, new EventCode(
                4520,
                -1));
        nativeEvents.put(AdUnitEvent.COLLECT_TOKENS_COMPLETED, new EventCode(
                4521,
                -1));
        nativeEvents.put(AdUnitEvent.COLLECT_TOKENS_FAILED, new EventCode(
                4522,
                -1));
        nativeEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN, new EventCode(
                4020,
                -1));
        nativeEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(
                4021,
                4021));
        nativeEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(
                4022,
                4022));
        nativeEvents.put(AdUnitEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(
                4023,
                4023));
        // Both slots hold ids, as in the banner table: 4100 for MEDIATION and 4305 for PROVIDER.
        nativeEvents.put(AdUnitEvent.DESTROY_AD, new EventCode(
                4100,
                4305));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(
                84040,
                84040));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(
                84041,
                84041));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(
                84050,
                84050));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(
                84051,
                84051));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(
                84060,
                84060));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(
                84061,
                84061));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(
                84070,
                84070));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(
                84071,
                84071));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(
                84073,
                84073));
        // TROUBLESHOOT_UNEXPECTED_OPENED has keys only here and in the banner table.
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventCode(
                84076,
                84076));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCode(
                84072,
                84072));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(
                88001,
                88001));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(
                88002,
                88002));
        nativeEvents.put(AdUnitEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(
                84317,
                -1));


        // Runs after the tracker and all four tables are assigned, so each handler receives a
        // reporter whose lookup state is already complete.
        pendingHandler = new PendingHandler(this);
        loadHandler = new LoadHandler(this);
        showHandler = new ShowHandler(this);
        auctionHandler = new AuctionHandler(this);
        closeHandler = new CloseHandler(this);
        reportHandler = new ReportHandler(this);
    }

    /**
     * Finds the id for adUnitEvent in the table for this reporter's ad unit kind, using the slot
     * for its origin. It then merges provider data with the caller's parameters, wraps them as a
     * JSONObject with the caller's time, and logs the event. It returns without logging whenever
     * the id resolves to -1.
     */
    public final void reportEvent(AdUnitEvent adUnitEvent, Map<String, Object> additionalParams, long time) {
        int mediationEvent;
        try {
            // Each branch checks containsKey before get, so a missing key moves on to the next
            // branch instead of calling forOrigin on null. adUnit equals at most one constant, so
            // at most one branch can take a value.
            if (AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEvents.containsKey(adUnitEvent)) {
                mediationEvent = interstitialEvents.get(adUnitEvent).forOrigin(origin);
            } else if (AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedEvents.containsKey(adUnitEvent)) {
                mediationEvent = rewardedEvents.get(adUnitEvent).forOrigin(origin);
            } else if (AD_UNIT.BANNER.equals(adUnit) && bannerEvents.containsKey(adUnitEvent)) {
                mediationEvent = bannerEvents.get(adUnitEvent).forOrigin(origin);
            } else if (AD_UNIT.NATIVE_AD.equals(adUnit) && nativeEvents.containsKey(adUnitEvent)) {
                mediationEvent = nativeEvents.get(adUnitEvent).forOrigin(origin);
            } else {
                // Reached both for an event missing from the matching table and for an ad unit
                // with no table. For example, an interstitial reporter given AD_REWARDED ends
                // here.
                mediationEvent = -1; // no such event
            }
        } catch (Exception e) {
            // Any exception thrown during the lookup is printed and turned into -1, so it ends at
            // the skip below instead of reaching the caller.
            e.printStackTrace();
            mediationEvent = -1;
        }

        // -1 is the single marker for "not reported", whether it came from a table entry, a
        // missing key or a caught exception. Example: a MEDIATION interstitial reporter given
        // SESSION_CAPPED reads EventCode(-1, 2401), gets -1 and returns here.
        if (-1 == mediationEvent) {
            return; // skip
        }

        // A new map is built on each call, so the merge below changes neither the provider's map
        // nor the caller's map.
        Map<String, Object> params = new HashMap<>();
        if (dataProvider != null) { // append data from data provider if provided
            // The provider is asked for data about this specific event, after the id is known to
            // be reportable, so skipped events never query it.
            params.putAll(dataProvider.getEventData(adUnitEvent));
        }

        // Applied after the provider data, so a key present in both takes the caller's value. For
        // example, provider {a:1, b:2} plus additional {b:3} gives {a:1, b:3}. Null and empty maps
        // are both skipped.
        if (additionalParams != null && !additionalParams.isEmpty()) {
            params.putAll(additionalParams);
        }

        // The resolved id, the caller's time unchanged and the merged parameters converted to a
        // JSONObject together form one event.
        EventData event = new EventData(mediationEvent, time, new JSONObject(params));
        // Logged on the tracker chosen in the constructor. A banner or native reporter therefore
        // logs through the interstitial events manager.
        eventTracker.log(event);
    }
}
