package animation;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import app.main.SubscribeScreen;

import app.ui.WeatherHomeFragment;
import app.ui.WeatherHomeFragment.RefreshAction;

import logging.Logger;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoaderTask implements Runnable {
  public final Object target;

    public LoaderTask(Object target, int i) {
        this.type = i;
        this.target = target;
    }
    public final int type;

  @Override
  public final void run() {
      switch (this.type) {
          case 0:
              LottieTask lottieTask = (LottieTask) this.target;
              LottieResult lottieResult = lottieTask.result;
              if (lottieResult == null) {
                  return;
              }
              Object value = lottieResult.getValue();
              if (value != null) {
                  synchronized (lottieTask) {
                      Iterator it = new ArrayList(lottieTask.successListeners).iterator();
                      while (it.hasNext()) {
                          ((LottieListener) it.next()).onResult(value);
                      }
                  }
                  return;
              }
              Throwable exception = lottieResult.getException();
              synchronized (lottieTask) {
                  ArrayList arrayList = new ArrayList(lottieTask.failureListeners);
                  if (arrayList.isEmpty()) {
                      Logger.error("Lottie encountered an error but no failure listener was added:", exception);
                  } else {
                      Iterator failureIt = arrayList.iterator();
                      while (failureIt.hasNext()) {
                          ((LottieListener) failureIt.next()).onResult(exception);
                      }
                  }
              }
              return;
          case 1:
              SubscribeScreen subscriptionScreen = (SubscribeScreen) this.target;
              String monthlyLabel = SubscribeScreen.monthlyLabel;
              Intrinsics.checkNotNullParameter(subscriptionScreen, StringDecoder.decode(""));
              subscriptionScreen.querySkusAndStatus();
              return;
          default:
              WeatherHomeFragment weatherHomeFragment = ((RefreshAction) this.target).fragment;
              if (!weatherHomeFragment.requestCancelled) {
                  weatherHomeFragment.showLocationError(StringDecoder.decode(""));
                  return;
              }
              return;
      }
  }
}
