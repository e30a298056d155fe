package maps;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import ads.loader2.AdLoader;
import app.ads2.AdManager;
import app.main.ScreenTestSupport;
import app.log.AdEventLogger;
import app.ui2.ItemDetails;
import app.ui2.ItemState;
import mapkit.LocalMap;
import weather.Channel;
import weather.Observation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The storm detail's map sheet, set up as HostScreen does (origin in the arguments, the screen's state LiveData). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapBottomSheetFragmentTest {
  private final MutableLiveData<ItemState> state = new MutableLiveData<>();
  private AppCompatActivity host;

  private MapBottomSheetFragment open() {
    ScreenTestSupport.initApp();
    Application app = RuntimeEnvironment.getApplication();
    if (AdManager.Holder.INSTANCE.loader == null) {
      AdManager.Holder.INSTANCE.loader = new AdLoader(app, new HashMap<>(), null, new AdEventLogger());
    }
    host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Bundle origin = new Bundle();
    origin.putDouble(MapBottomSheetFragment.latitudeKey, 1.0);
    origin.putDouble(MapBottomSheetFragment.longitudeKey, 0.0);
    MapBottomSheetFragment sheet = new MapBottomSheetFragment();
    sheet.setArguments(origin);
    sheet.stateData = state;
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sheet).commitNow();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return sheet;
  }

  /** The screen's state gets one storm, Ana, with these observations (latest first). */
  private void showStorm(String... observations) {
    Gson gson = new Gson();
    ItemDetails storms = new ItemDetails();
    storms.channels = Collections.singletonList(gson.fromJson("{\"nm\":\"Ana\",\"bId\":\"s1\"}", Channel.class));
    storms.observations = Collections.singletonMap("s1",
        Arrays.stream(observations).map(o -> gson.fromJson(o, Observation.class)).collect(Collectors.toList()));
    state.setValue(new ItemState(false, storms));
  }

  @Test
  public void drawsTheStormTrackAndCentresOnTheLatestPosition() {
    MapBottomSheetFragment sheet = open();
    showStorm("{\"pos\":{\"lat\":1.5,\"lon\":0.5},\"move\":{\"posdir\":{\"de\":45}}}", "{\"pos\":{\"lat\":1.0,\"lon\":0.0}}");

    LocalMap map = (LocalMap) sheet.googleMap.delegate.map;
    assertEquals(1, map.mapType);
    // the storm's marker, its heading arrow (turned by heading + 90) and the two track points
    assertEquals(4, map.markers.size());
    assertEquals(135f, map.markers.get(1).rotation, 0f);
    LatLng camera = map.cameraTarget;
    assertEquals(1.5, camera.latitude, 0);
    assertEquals(0.5, camera.longitude, 0);
    assertEquals(1, sheet.animators.size());
  }

  /** A storm whose first observation has no position gets no storm marker; its placed track point is drawn. */
  @Test
  public void aFirstObservationWithoutAPositionIsSkipped() {
    MapBottomSheetFragment sheet = open();
    showStorm("{}", "{\"pos\":{\"lat\":1.0,\"lon\":0.0}}");

    assertEquals(1, ((LocalMap) sheet.googleMap.delegate.map).markers.size());
  }

  @Test
  public void backHidesTheExpandedSheet() {
    MapBottomSheetFragment sheet = open();
    sheet.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    host.getOnBackPressedDispatcher().onBackPressed();
    assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.sheetBehavior.getState());
  }
}
