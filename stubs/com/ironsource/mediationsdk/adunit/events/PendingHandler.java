// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.adunit.events;

public class PendingHandler {
  public final AdUnitEventReporter reporter;

  public PendingHandler(AdUnitEventReporter reporter) {
    this.reporter = reporter;
  }
}
