// Stand-in for the IronSource SDK (not served here): only the types and members the app calls.
package com.ironsource.mediationsdk.adunit.events;

public class ReportHandler {
  public final AdUnitEventReporter reporter;

  public ReportHandler(AdUnitEventReporter reporter) {
    this.reporter = reporter;
  }
}
