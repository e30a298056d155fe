package notification2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;


import com.belvedex.max.BaseFragment;
import com.belvedex.max.R;

import controller.NotificationController;
import notification.NotificationActionResolver;
import notification.NotificationConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeepAliveTest {
  Application app;
  NotificationConfig config;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    config = new NotificationConfig();
    config.icon = R.drawable.t8;
    config.headerText = app.getString(R.string.dp);
    config.channelType = NotificationConfig.ChannelType.PRIMARY;
    NotificationController.Holder.INSTANCE.config = config;
  }

  @Test
  public void launcherStartsTheForegroundServiceWhichShowsItsNotification() {
    new ServiceStarter(app).start();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(BaseFragment.class.getName(), started.getComponent().getClassName());

    BaseFragment service = Robolectric.buildService(BaseFragment.class, started).create().startCommand(0, 1).get();
    assertEquals(NoticeSender.NOTIFICATION_ID_II, shadowOf(service).getLastForegroundNotificationId());
    assertEquals(R.drawable.t8, shadowOf(service).getLastForegroundNotification().icon);
  }

  @Test
  public void headsUpNoticeIsPostedWithTheResolvedViews() throws Exception {
    config.dataProvider = intent -> new NotificationActionResolver.NotificationActionResult(
        new RemoteViews(app.getPackageName(), R.layout.hk), null, null);
    NotificationController controller = NotificationController.Holder.INSTANCE;
    boolean[] shown = {false};
    new NoticeSender(controller).send(app, new Intent().setClassName(app, "com.belvedex.max.func.PopWindow"), null, ok -> shown[0] = ok);

    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertNotNull(shadowOf(nm).getNotification(NoticeSender.NOTIFICATION_ID_NOTICE));
    assertEquals(true, shown[0]);
  }
}
