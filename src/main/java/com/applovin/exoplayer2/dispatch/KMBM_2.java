package com.applovin.exoplayer2.dispatch;

import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class KMBM_2 implements Runnable{

  public final int h;
  public final Object Ca4v;
  public final Object P;
  /**
   * kind selects the branch in run(); owner and payload must match that branch's casts or run()
   * throws ClassCastException.
   */
  public KMBM_2(Object owner, Object payload, int kind) {
    this.h=kind;
    this.Ca4v = owner;
    this.P = payload;
  }

  @Override
  public final void run() {
    switch (h){
      case 0:
        g.EventDispatcher.NQ((g.EventDispatcher) Ca4v, (g) P)
        ;return;
      default:
        com.ironsource.mediationsdk.testSuite.a_2 controller = (com.ironsource.mediationsdk.testSuite.a_2) Ca4v;
        TestSuiteActivity activity = (TestSuiteActivity) P;
        Checks.NullChecks.checkNotNull(controller,  "this$0");
        RelativeLayout rl = controller.BD1Hn4;

        if (rl != null) {
          // WF8 is placed inside BD1Hn4 before BD1Hn4 joins the activity container.
          rl.addView(controller.WF8);
        }

        activity.getContainer().addView(controller.BD1Hn4);
    }



  }
}
