package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.belvedex.max.R;
import com.belvedex.max.func.RewardAct;
import com.belvedex.max.func.RewardResultAct;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.EnumMap;
import java.util.Map;

import ads.config.AdConfiguration;
import ads.loader.AdMobAdapter2;
import ads.loader2.AdLoader;
import app.ads.AdDataSource;
import app.ads.AdListener2;
import app.ads.PlacementId;
import app.ads2.AdLoaderFactory;
import app.ads2.AdManager;
import app.main.AdPlacementsTest;
import app.main.ContainerActivity;
import app.pages.CloseFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardUnlockTest {

  @After
  public void tearDown() {
    AdManager.Holder.INSTANCE.loader = null;
  }

  /** The rewarded slot with one AdMob unit; the AdMob stand-in answers "no fill". */
  private static AdLoader rewardedLoader() {
    AdConfiguration placement = new Gson().fromJson(
        "{\"valueFlows\":[{\"valueEntities\":[{\"platform\":\"ADMOB_PRIMARY\",\"unitId\":\"u1\"}]}]}",
        AdConfiguration.class);
    AdDataSource config = AdPlacementsTest.config(placement);
    AdListener2 reporter = (AdListener2) Proxy.newProxyInstance(RewardUnlockTest.class.getClassLoader(),
        new Class<?>[] {AdListener2.class}, (proxy, method, args) -> null);
    Map<PlacementId, AdLoaderFactory> bidders = new EnumMap<>(PlacementId.class);
    bidders.put(PlacementId.ADMOB_PRIMARY, new AdMobAdapter2());
    return new AdLoader(RuntimeEnvironment.getApplication(), bidders, config, reporter);
  }

  @Test
  public void withNoRewardedAdTheScreenReturnsNoRewardAndShowsTheClosingResultPage() {
    AdManager.Holder.INSTANCE.loader = rewardedLoader();
    Intent intent = new RewardActContract().createIntent(RuntimeEnvironment.getApplication(),
        new RewardActContract.RewardArgs("radar"));

    ActivityController<RewardAct> controller = Robolectric.buildActivity(RewardAct.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    RewardAct reward = controller.get();

    assertTrue(reward.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(reward).getResultCode());
    Intent next = shadowOf(reward).getNextStartedActivity();
    assertEquals(RewardResultAct.class.getName(), next.getComponent().getClassName());
    assertFalse(next.getBooleanExtra(ContainerActivity.EXTRA_FLAG, true));

    RewardResultAct result = Robolectric.buildActivity(RewardResultAct.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    Fragment page = result.getSupportFragmentManager().findFragmentById(R.id.in);
    assertTrue(page instanceof CloseFragment);
    page.getView().performClick();
    assertTrue(result.isFinishing());
  }
}
