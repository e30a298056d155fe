/*
 * Runnable that forwards a g to the dispatcher's NQ when kind is 0. For any other kind it attaches
 * a web view holder's views to a TestSuiteActivity, building the view tree from the inside out.
 */
package com.applovin.exoplayer2.dispatch;

import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteLayoutTask implements Runnable{

  public final int kind;
  public final Object owner;
  public final Object payload;
  public TestSuiteLayoutTask(Object owner, Object payload, int kind) {
    this.kind=kind;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind){
      case 0:
        g.EventDispatcher.NQ((g.EventDispatcher) owner, (g) payload)
        ;return;
      default:
        com.ironsource.mediationsdk.testSuite.TestSuiteWebViewHolder controller = (com.ironsource.mediationsdk.testSuite.TestSuiteWebViewHolder) owner;
        // Only the holder is null-checked; the activity is used as cast.
        TestSuiteActivity activity = (TestSuiteActivity) payload;
        Checks.NullChecks.checkNotNull(controller,  "this$0");
        // The container is copied into rl for the check, but the later add reads the field again.
        RelativeLayout rl = controller.container;

        if (rl != null) {
          // The web view is placed inside the container before the container joins the activity.
          rl.addView(controller.webView);
        }

        // This runs whether or not the check above passed.
        activity.getContainer().addView(controller.container);
    }



  }
}
