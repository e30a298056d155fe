package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.binding.NestedPanelBinding;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import com.belvedex.max.R;
import com.belvedex.max.func.SubAct;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import products.ProductDetails;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SubscribeScreenTest {
  @Test
  public void theUnpaidScreenListsTheStoreProductsAndABuyThatDoesNotCompleteKeepsItOpen() {
    BillingRepository billing = BillingRepositoryFactory.getInstance();
    ProductDetails product = new ProductDetails();
    billing.setProducts(Collections.singletonMap("", product));

    SubAct screen = Robolectric.buildActivity(SubAct.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    NestedPanelBinding views = (NestedPanelBinding) screen.binding;

    assertEquals(screen.getString(R.string.dn), views.titleText.getText().toString());
    assertEquals(View.VISIBLE, views.titleText.getVisibility());
    assertEquals(product, screen.monthlySku);
    assertEquals(product, screen.yearlySku);
    assertEquals(product, screen.lifetimeSku);

    views.firstPanel.performClick();
    views.secondPanel.performClick();
    views.thirdPanel.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(screen.isFinishing());
    assertFalse(billing.isPremium());

    views.iconImage.performClick();
    assertTrue(screen.isFinishing());
  }

  /** The query runs in the screen's lifecycle: one started after the screen has closed (a late store connect) is cancelled. */
  @Test
  public void aQueryAfterTheScreenClosedIsCancelled() {
    SubAct screen = Robolectric.buildActivity(SubAct.class).setup().pause().stop().destroy().get();
    assertTrue(screen.querySkusAndStatus().isCancelled());
  }
}
