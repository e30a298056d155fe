package app.main;

import static app.main.CityManagerTest.idle;
import static app.main.CityManagerTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvedex.max.R;
import com.belvedex.max.StartServicesTest;
import com.belvedex.max.func.CitySearchAct;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cityevent.CityAddedEvent;
import app.events3.AccountStore;
import app.events3.RequestManager;
import okhttp3.HttpUrl;
import place.Place;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** City search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CitySearchTest {
  private final List<CityAddedEvent> added = new ArrayList<>();

  @Subscribe
  public void onCityAdded(CityAddedEvent event) {
    added.add(event);
  }

  @After
  public void forget() {
    CityManagerTest.forget();
  }

  /** The API's base URL is a hidden string: the remote config's cached copy gives a local server instead. */
  private CitySearchAct openSearch(String... saved) {
    CityManagerTest.saveCities(saved);
    AdPlacementsTest.localApi();
    return open(CitySearchAct.class, null);
  }

  /** What the server answers: cities with key, name and region. */
  private static List<Place> cities(String... names) {
    StringBuilder json = new StringBuilder("[");
    for (String name : names) {
      json.append(json.length() > 1 ? "," : "").append("{\"key\":\"k-").append(name).append("\",\"name\":\"")
          .append(name).append("\",\"region\":{\"name\":\"FR\"}}");
    }
    return new Gson().fromJson(json + "]", new TypeToken<List<Place>>() {}.getType());
  }

  private static HttpUrl lastRequest() {
    return RequestManager.getInstance().requests.get("").request().url();
  }

  private static String rowName(Activity screen, int position) {
    RecyclerView list = screen.findViewById(R.id.ep);
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ek)).getText()
        .toString();
  }

  private static void clickRow(Activity screen, int position) {
    RecyclerView list = screen.findViewById(R.id.ep);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  private static String toast() {
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tn)).getText().toString();
  }

  /** Without its base URL the client stops; with one, the popular cities are asked for and listed. */
  @Test
  public void opensWithThePopularCities() throws InterruptedException {
    CityManagerTest.saveCities();
    Exception stop = assertThrows(IllegalArgumentException.class, () -> open(CitySearchAct.class, null));
    assertTrue(CityManagerTest.stoppedIn(stop, "app.events3.RetrofitProvider", "create"));
    CitySearchAct search = openSearch();
    assertEquals("/gd/pos/pop", lastRequest().encodedPath());
    assertEquals("50", lastRequest().queryParameter("am"));
    // the client's answer (here its stop at the hidden signing digest) reaches the screen on the main thread
    StartServicesTest.idleUntil(() -> search.findViewById(R.id.m6).getVisibility() == View.GONE);
    assertEquals(View.GONE, search.findViewById(R.id.m6).getVisibility());
    // no server answer can come past that stop: the list is handed what one would hold
    new ListLoadObserver(search).onSuccess(cities("Paris", "Lyon"), 200);
    idle();
    assertEquals(View.VISIBLE, search.findViewById(R.id.vz).getVisibility());
    assertEquals("Lyon", rowName(search, 1));
  }

  /** Typing searches the trimmed text (its failure is toasted); clearing brings back the popular list; back closes. */
  @Test
  public void typingSearchesClearingAndClosing() throws InterruptedException {
    CitySearchAct search = openSearch();
    new ListLoadObserver(search).onSuccess(cities("Paris"), 200);
    EditText input = search.findViewById(R.id.xv);
    input.setText(" Lyo ");
    idle();
    assertEquals("/gd/pos/pop", lastRequest().encodedPath());
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    assertEquals("/gd/pos/lookfor", lastRequest().encodedPath());
    assertEquals("Lyo", lastRequest().queryParameter("cru"));
    StartServicesTest.idleUntil(() -> ShadowToast.getLatestToast() != null);
    assertEquals(search.getString(R.string.gh), toast());
    SearchActivity.showResults(search, cities("Lyon"));
    idle();
    assertEquals("Lyon", rowName(search, 0));
    search.findViewById(R.id.ez).performClick();
    idle();
    assertEquals("", input.getText().toString());
    assertEquals("Paris", rowName(search, 0));
    search.findViewById(R.id.d7).performClick();
    assertTrue(search.isFinishing());
  }

  /** A saved city is refused, a new one is added, announced and the screen closes with RESULT_OK. */
  @Test
  public void pickingAResultAddsIt() {
    EventBus.getDefault().register(this);
    CitySearchAct search = openSearch("Paris");
    new ListLoadObserver(search).onSuccess(cities("Paris", "Lyon"), 200);
    idle();
    clickRow(search, 0);
    assertEquals(search.getString(R.string.fg), toast());
    clickRow(search, 1);
    EventBus.getDefault().unregister(this);
    assertTrue(AccountStore.getInstance().hasKey("k-Lyon"));
    assertEquals("Lyon", added.get(0).entry.address);
    assertTrue(added.get(0).fromSearch);
    assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    assertTrue(search.isFinishing());
  }

  /** With ten cities saved, no more can be added. */
  @Test
  public void tenCitiesAreTheLimit() {
    CitySearchAct search = openSearch("A", "B", "C", "D", "E", "F", "G", "H", "I");
    new ListLoadObserver(search).onSuccess(cities("Lyon"), 200);
    idle();
    clickRow(search, 0);
    assertEquals(search.getString(R.string.fu), toast());
    assertFalse(search.isFinishing());
  }
}
