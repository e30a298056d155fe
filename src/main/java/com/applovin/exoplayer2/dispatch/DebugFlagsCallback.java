/*
 * Serves two roles: a callback that turns on and initializes debug flags when a feature check
 * reports enabled, and a consumer that forwards to an event dispatcher's c().
 */
package com.applovin.exoplayer2.dispatch;

public final class DebugFlagsCallback implements com.applovin.exoplayer2.l.Consumer, com.facebook.internal.FeatureManager.Callback {
  public static final DebugFlagsCallback h = new DebugFlagsCallback();
  public static final DebugFlagsCallback Ca4v = new DebugFlagsCallback();

  @Override
  public void onCompleted(boolean enabled)
  {
    if (enabled)
    {
      // A false result does nothing, and nothing happens either when error reporting is suppressed
      // for DebugFlags.
      if (Logger.ErrorReporter.isSuppressed(Preferences.DebugFlags.class))
        return;
      try
      {
        // The flag is set before initialize runs.
        Preferences.DebugFlags.enabled.set(true);
        Preferences.DebugFlags.initialize();
      }
      catch (Throwable ex)
      {
        // A throwable from either step is reported under DebugFlags and not rethrown.
        Logger.ErrorReporter.report(ex, Preferences.DebugFlags.class);
      }
    }
  }

  @Override
  public void accept(Object dispatcher)
  {
    ((g.EventDispatcher) dispatcher).c();
  }
}
