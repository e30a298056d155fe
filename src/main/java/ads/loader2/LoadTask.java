package ads.loader2;

import java.util.concurrent.Callable;

import app.ads.AdRequest2;

public final class LoadTask implements Callable<Object> {
  public final AdLoader loader;
  public final AdRequest2 request;
  public final int index;

  public LoadTask(AdLoader loader, AdRequest2 adRequest, int index) {
    this.loader = loader;
    this.request = adRequest;
    this.index = index;
  }

  // A network that reached a daily limit is skipped: report it and yield no ad.
  @Override
  public Object call() {
    loader.reporter.onAdStatus(request, index);
    return null;
  }
}
