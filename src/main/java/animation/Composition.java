package animation;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import logging.Logger;

public class Composition {

  public final PerformanceTracker performanceTracker = new PerformanceTracker();

  public final HashSet<String> warnings = new HashSet<>();

  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public List<Layer> layers;
  public LongSparseArray<Layer> layerLookup;
  public Map<String, List<Layer>> precomps;
  public Map<String, LottieImageAsset> imageAssets;
  public SparseArrayCompat<Font> textMap;
  public Map<String, FontCharacter> characters;
  public List<Marker> markers;

  public boolean dpiScaled;
  public int depthCount = 0;

  @Nullable
  public Marker getMarker(String markerName) {
    int size = markers.size();
    for (int i = 0; i < size; i++) {
      Marker marker = markers.get(i);
      boolean matches = marker.getName().equalsIgnoreCase(markerName);
      // Also match a name that ends in a carriage return
      if (!matches && marker.getName().endsWith("\r")) {
        String name = marker.getName();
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
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }
}
