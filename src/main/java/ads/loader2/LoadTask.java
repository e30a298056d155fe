package ads.loader2;

import app.ads.AdRequest2;

public final class LoadTask {
  public final AdLoader loader;
  public final AdRequest2 request;
  public final int index;

  public LoadTask(AdLoader loader, AdRequest2 adRequest, int index) {
    this.loader = loader;
    this.request = adRequest;
    this.index = index;
  }
}
