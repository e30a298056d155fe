package animation;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collect.LongSparseArray2;
import collect.SparseArray2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import layer.Layer;
import logging.Logger;
import models.Font;
import models.FontCharacter;
import models.Marker;

public class Composition {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();

  public final HashSet<String> warnings = new HashSet<>();

  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public List<Layer> layers;
  public LongSparseArray2<Layer> layerLookup;
  public Map<String, List<Layer>> precomps;
  public Map<String, ImageAsset> imageAssets;
  public SparseArray2<Font> textMap;
  public Map<String, FontCharacter> characters;
  public List<Marker> markers;

  public boolean dpiScaled;
  public int depthCount = 0;

  @Nullable
  public Marker getMarker(String markerName) {
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      Marker marker = markers.get(i);
      boolean matches = marker.name.equalsIgnoreCase(markerName);
      // Also match a name that ends in a carriage return
      if (!matches && marker.name.endsWith("\r")) {
        String name = marker.name;
        matches = name.substring(0, name.length() - 1).equalsIgnoreCase(markerName);
      }
      if (matches) {
        return marker;
      }
    }
    return null;
  }


  public float getDuration() {
    return (long) (getFrameSpan() / frameRate * 1000);
  }

  public Layer getLayerAtFrame(long layerId) {
    return layerLookup.get(layerId, null);
  }

  public float getFrameSpan() {
    return endFrame - startFrame;
  }


  public void addWarning(String warning) {
    Logger.warn(warning);
    warnings.add(warning);
  }

  @NonNull
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }
}
