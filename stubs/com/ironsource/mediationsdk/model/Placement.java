// Stand-in for the IronSource SDK (not served here): only the members the app calls; init succeeds, loads answer "no fill".
package com.ironsource.mediationsdk.model;

public class Placement {
  public int getRewardAmount() {
    return 0;
  }

  public String getRewardName() {
    return "";
  }
}
