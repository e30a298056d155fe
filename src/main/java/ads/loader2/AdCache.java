/*
 * Holds loaded ads keyed by ad slot id; LoadListener writes entries and AdCallback evicts them.
 */
package ads.loader2;

import java.util.HashMap;
import java.util.Map;

import app.ads2.Expiring;

public class AdCache {

  public final Map<Integer, Expiring> entries = new HashMap<>();
}
