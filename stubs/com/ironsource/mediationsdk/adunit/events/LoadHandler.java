// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.adunit.events;

public class LoadHandler {
  public final AdUnitEventReporter reporter;

  public LoadHandler(AdUnitEventReporter reporter) {
    this.reporter = reporter;
  }
}
