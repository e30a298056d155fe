// Stand-in for the app store billing (Play Billing is not served here): nothing is bought, every premium question answers "unpaid".
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.Map;

import products.ProductDetails;

public class BillingRepository {
  // Only test code may set this (by reflection): the stand-in itself never turns paid.
  private boolean premium;
  private Map<String, ProductDetails> products = Collections.emptyMap();
  private final MutableLiveData<Boolean> result = new MutableLiveData<>();
  private final MutableLiveData<Boolean> purchased = new MutableLiveData<>(false);
  private final MutableLiveData<Boolean> adFree = new MutableLiveData<>(false);

  // The app asks "premium?" under six names; all give the same answer.
  public boolean isPremium() {
    return premium;
  }

  public boolean hasPremium() {
    return premium;
  }

  public boolean isAdFree() {
    return premium;
  }

  public boolean isSubscribed() {
    return premium;
  }

  public boolean isAdsEnabled() {
    return premium;
  }

  public boolean isConnected() {
    return premium;
  }

  public void start() {}

  public void connect() {}

  /** Runs the task on the main thread once "connected" (after this call returns). */
  public void whenConnected(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }

  /** For tests: the products the store offers (none by default). */
  public void setProducts(Map<String, ProductDetails> products) {
    this.products = products;
  }

  /** The products it was given. Takes the caller's continuation; never suspends. */
  public Object queryProductDetails(Object continuation) {
    return products;
  }

  /** No purchase completes. */
  public void launchPurchase(Activity activity, ProductDetails product) {}

  public LiveData<Boolean> getResultLiveData() {
    return result;
  }

  public LiveData<Boolean> purchaseLiveData() {
    return purchased;
  }

  public LiveData<Boolean> adFreeLiveData() {
    return adFree;
  }
}
