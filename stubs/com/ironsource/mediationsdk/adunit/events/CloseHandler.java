// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.adunit.events;

public class CloseHandler {
  public final AdUnitEventReporter reporter;

  public CloseHandler(AdUnitEventReporter reporter) {
    this.reporter = reporter;
  }
}
