/*
 * Interface for the pluggable host: start, attach to an Activity, print a line, and optionally
 * expose an identifier and per-placement ad loaders.
 */
package app.core;

import app.ads.PlacementId;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.ads2.AdLoaderFactory;

import java.util.Map;

public interface Host {
    void start();
    void attach(Activity activity);

    @Nullable
    String getIdentifier();

    void println(String s);

    @Nullable
    Map<PlacementId, AdLoaderFactory> getAdLoaders();
}
