/*
 * Process-wide startup. onCreate first fills static context and preference holders that receivers,
 * notifiers and later steps read. It then registers broadcast receivers and lifecycle callbacks,
 * configures the notification controller with PopupWidgetHandler as its content source, and starts
 * a remote config fetch. Background refresh is scheduled through a repeating work request, a
 * one-minute Timer and an hourly handler post. It ends by recording first-install data, installing
 * ErrorLogger as the error hook, and starting ad SDK setup while the main thread waits for its
 * result.
 */
package app.widget;

import app.ads.AdDataSource;
import app.ads.PlacementId;
import app.ads2.InitTask;
import app.ads2.AdManager;
import app.consent.ui.AppUtils;
import app.di.FallbackLauncher;
import app.events3.EventTracker;
import app.events3.InstallReferrerListener;
import app.events3.NotifyState;
import app.events3.RemoteConfigManager;
import app.events3.WeatherNotifier;
import app.events3.WidgetUpdater;
import app.util2.PreferenceStore;
import app.util2.DateUtils2;
import app.util2.DeviceInfo;
import async.AsyncResult;
import asyncerrors.FatalErrors;
import asynchandle.TaskHandle;
import asyncimpl.SourceResult;
import asyncwait.WaitingObserver;
import callbacks.ActivityCallbacks;
import controller.NotificationController;
import strings.StringDecoder;
import display.DensityUtil;
import errors.ErrorHooks;
import lifecycle.AppLifecycleTracker;
import lifecycle.PeriodicRefreshTask;
import notification.NotificationConfig;
import notification2.FakeNoticeSender;
import notification2.FakeServiceStarter;
import notification2.NoticeSender;
import notification2.ServiceStarter;
import options.GlobalOptions;
import receiver.AppEventReceiver;
import receiver.DeviceEventReceiver;
import receiver.SystemEventReceiver;
import referrer.ReferrerConnection;
import remoteconfig.ConfigCallback;
import scheduling.RefreshTimerTask;
import work.WorkScheduler;
import workexec.WorkExecutors;
import workrequest.RepeatingRequest;
import workrequest.Request;
import worktasks.TagWorkTask;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.belvedex.max.R;
import com.belvedex.max.func.DesktopHandler;
import com.belvedex.max.func.works.WeatherGuideAlive;

import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public class WeatherApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These must come first because other classes reach the app and its preferences through
        // these static fields. The editor is created from preferences, so preferences must be
        // assigned before it.
        AppUtils.appContext = this;
        PreferenceStore.preferences = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        PreferenceStore.editor = PreferenceStore.preferences.edit();

        DensityUtil.context = this;
        DeviceInfo.appContext = this;
        IntentFilter intentFilter;

        // Each receiver gets its own fresh filter. All are registered at runtime on the
        // application, so they stay active only while this process runs.
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        registerReceiver(new DesktopHandler(), intentFilter);

        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        registerReceiver(new AppEventReceiver(), intentFilter);

        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        registerReceiver(new SystemEventReceiver(), intentFilter);

        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        registerReceiver(new DeviceEventReceiver(), intentFilter);

        this.registerActivityLifecycleCallbacks(AppLifecycleTracker.getInstance());

        // Runs on every process start, before the notification controller below is configured.
        WeatherNotifier.getInstance().showNotification(this);
        WidgetUpdater.getInstance().updateAllWidgets();

        // Stores the current time under a preference key on each launch, overwriting the previous
        // value.
        String thisTime = DateUtils2.now();
        PreferenceStore.putString(StringDecoder.decode(""), thisTime);

        // Results are discarded
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");

        registerActivityLifecycleCallbacks(new ActivityCallbacks());

        {
            // Content for the persistent notification. PopupWidgetHandler is the data provider on
            // every SDK level, and from API 31 WidgetProvider is added as the extra source.
            NotificationConfig notificationConfig = new NotificationConfig();
            notificationConfig.icon = R.drawable.t8;
            notificationConfig.title = StringDecoder.decode("");
            notificationConfig.text = StringDecoder.decode("");
            notificationConfig.headerText = getString(R.string.dp);
            notificationConfig.channelType = NotificationConfig.ChannelType.PRIMARY;
            notificationConfig.dataProvider = new PopupWidgetHandler();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                notificationConfig.extra = new WidgetProvider();
            }

            NotificationController instance = NotificationController.Holder.INSTANCE;
            instance.config = notificationConfig;

            // channelType was just set to PRIMARY, so the first branch runs. The SECONDARY and
            // fallback branches are reached only if that assignment changes.
            if (notificationConfig.channelType == NotificationConfig.ChannelType.PRIMARY) {
                instance.launcher = new ServiceStarter(this);
                // An existing NoticeSender is kept so its state carries over; any other strategy
                // is replaced with a new one bound to this controller.
                if (!(instance.strategy instanceof NoticeSender)) {
                    instance.strategy = new NoticeSender(instance);
                }
            } else if (notificationConfig.channelType == NotificationConfig.ChannelType.SECONDARY) {
                instance.launcher = new FakeServiceStarter(this);
                instance.strategy = new FakeNoticeSender();
            } else {
                instance.launcher = new FallbackLauncher();
            }

            instance.strategy.observe(this);
            instance.launcher.start();
        }

        {
            RemoteConfigManager configManager = RemoteConfigManager.getInstance();
            configManager.fetchAndActivate(StringDecoder.decode(""));
        }

        // Double-checked lazy creation of the shared NotifyState. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (NotifyState.instance == null) {
            synchronized (NotifyState.class) {
                if (NotifyState.instance == null) {
                    NotifyState.instance = new NotifyState();
                }
            }
        }
        NotifyState instance = NotifyState.instance;
        {
            WorkScheduler scheduler = WorkScheduler.getInstance(AppUtils.appContext);
            // The tag task runs directly on the scheduler's executor instead of being enqueued as
            // a request. The cast throws if taskExecutor is any other type.
            TagWorkTask tagWorkTask = new TagWorkTask(scheduler, NotifyState.DEFAULT_VALUE);
            ((WorkExecutors) scheduler.taskExecutor).executor.execute(tagWorkTask);

            // Any earlier timer is cancelled and purged so only one refresh Timer runs. A failure
            // here is printed and startup continues.
            try {
                if (instance.timer != null) {
                    instance.timer.cancel();
                    instance.timer.purge();
                    instance.timer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The repeating request uses a 90-minute interval and a second, 10-minute duration. It
            // carries the same tag as the task above.
            final long FIRST_INTERVAL = 90;
            final long FIRST_TIME_KEEP = 10;

            Request firstWorkRequest = new RepeatingRequest.Builder(WeatherGuideAlive.class, FIRST_INTERVAL, TimeUnit.MINUTES, FIRST_TIME_KEEP, TimeUnit.MINUTES)
                .tag(NotifyState.DEFAULT_VALUE)
                .create();

            WorkScheduler.getInstance(AppUtils.appContext).enqueue(firstWorkRequest);

            // Timer runs every minute
            long timerPeriod = TimeUnit.MINUTES.toMillis(1L);
            // The first run happens after one minute, and then every 60,000 ms.
            instance.timer = new Timer();
            instance.timer.schedule(new RefreshTimerTask(AppUtils.appContext), timerPeriod, timerPeriod);

            // The refresh task is posted once, after 3,600,000 ms (one hour). If the task has no
            // handler, nothing is posted here.
            PeriodicRefreshTask refreshTask = instance.state;
            Handler handler = refreshTask.handler;
            if (handler != null) {
                handler.postDelayed(refreshTask, 3600000L);
            }

            WeatherGuideAlive.start();

            GlobalOptions.getInstance().value = 35;

            // The flag reads false only until it is written below. So the priority event and the
            // install time (epoch milliseconds) are recorded once, until app data is cleared.
            boolean isRegisterInstall = PreferenceStore.getBoolean(StringDecoder.decode(""), false);
            EventTracker eventTracker = EventTracker.getInstance();
            {
                if (!isRegisterInstall) {
                    eventTracker.trackPriority(StringDecoder.decode(""));

                    PreferenceStore.putBoolean(StringDecoder.decode(""), Boolean.TRUE);
                    long installReferrer = System.currentTimeMillis();
                    PreferenceStore.putLong(StringDecoder.decode(""), installReferrer);
                }

                // The install referrer is queried on each launch while the stored referrer string
                // is null or empty.
                if (TextUtils.isEmpty(PreferenceStore.getString(StringDecoder.decode("")))) {
                    ReferrerConnection connection = new ReferrerConnection(this);
                    connection.connect(new InstallReferrerListener(eventTracker, connection));
                }

                // From here on, errors reported through ErrorHooks, including ad setup failures
                // below, go to ErrorLogger.
                ErrorHooks.handler = new ErrorLogger(this);
            }

            AdManager adManager = AdManager.Holder.INSTANCE;
            // The set of ad networks to initialise; a HashSet ignores any duplicates.
            HashSet<PlacementId> placements = new HashSet<>();
            placements.add(PlacementId.ADMOB_PRIMARY);
            placements.add(PlacementId.ADMOB_SECONDARY);
            placements.add(PlacementId.AD_SDK);
            placements.add(PlacementId.IRON_SOURCE);
            Context applicationContext = getApplicationContext();
            AdDataSource configSource = RemoteConfigManager.getInstance().settings;
            ConfigCallback configCallback = new ConfigCallback(this);
            AdManager.Settings2 options = new AdManager.Settings2();
            options.callbacks = configSource;
            options.formats = placements;
            options.provider = configCallback;
            AsyncResult initResult;
            // A null context skips ad setup and gives an already-completed result of false.
            if (applicationContext == null) {
                initResult = AsyncResult.completed(Boolean.FALSE);
            } else {
                InitTask initTask = new InitTask(adManager, options, applicationContext);
                initResult = new SourceResult<>(initTask);
            }
            WaitingObserver waitingObserver = new WaitingObserver<>();
            initResult.observe(waitingObserver);

            // Block until the setup result arrives, then report any error
            try {
                // A count of zero means the result has already arrived, so await is skipped.
                // Otherwise the main thread blocks inside onCreate until setup signals.
                if (waitingObserver.getCount() != 0L) {
                    try {
                        waitingObserver.await();
                    } catch (InterruptedException interrupted) {
                        // On interrupt, the observer is marked cancelled, the upstream task is
                        // released and the interruption is reported. onCreate then returns,
                        // skipping the error check below.
                        waitingObserver.cancelled = true;
                        TaskHandle upstream = waitingObserver.upstream;
                        if (upstream != null) {
                            upstream.release();
                        }
                        ErrorHooks.onError(interrupted);
                        return;
                    }
                }
                Throwable error = waitingObserver.error;
                if (error != null) {
                    ErrorHooks.onError(error);
                }
            } catch (Throwable e) {
                // Fatal throwables are rethrown; every other throwable goes to the error hook and
                // startup completes.
                FatalErrors.rethrowIfFatal(e);
                ErrorHooks.onError(e);
            }
        }
    }
}
