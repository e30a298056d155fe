package com.applovin.exoplayer2.dispatch;

import events.ContentLoadCallback;

import com.applovin.exoplayer2.l.MessageQueue;

import java.util.List;

public final class Udb6i_2 implements Runnable {
  public final int h;
  public final Object Ca4v;
  public final Object P;

  public Udb6i_2(Object owner, Object processedEvents, int kind) {
    this.h=kind;
    this.Ca4v = owner;
    this.P = processedEvents;
  }

  @Override
  public final void run() {
    switch (h){

      case 1:
        MessageQueue.deliver((MessageQueue) Ca4v, (MessageQueue.b) P)
        ;return;
      case 0:
        g.EventDispatcher.WF8((g.EventDispatcher) Ca4v, (g) P)
        ;return;
      default:
        Integer id = (Integer) this.Ca4v;
        List list = (List) this.P;

        Checks.NullChecks.checkNotNull(list,"$processedEvents");
        // Ids matching neither SKIP_TYPE nor BATCH_TYPE also do nothing.
        if (!utils.Values.matches(ContentLoadCallback.SKIP_TYPE, id)) {
          ContentLoadCallback instance = ContentLoadCallback.INSTANCE;

          if (utils.Values.matches(ContentLoadCallback.BATCH_TYPE, id)) {
            // Calls with batchCount 0 through 4 add their list; the sixth clears the buffer,
            // resets to 0 and drops its own list.
            if (ContentLoadCallback.batchCount >= 5) {
              instance.getBuffer().clear();
              ContentLoadCallback.batchCount = 0;
            } else {
              // Index 0 puts the newest batch ahead of older entries, each batch keeping its
              // order.
              instance.getBuffer().addAll(0, list);
              ContentLoadCallback.batchCount++;
            }
          }
        }

    }

  }
}
