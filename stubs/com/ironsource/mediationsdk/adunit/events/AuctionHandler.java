// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.adunit.events;

public class AuctionHandler {
  public final AdUnitEventReporter reporter;

  public AuctionHandler(AdUnitEventReporter reporter) {
    this.reporter = reporter;
  }
}
