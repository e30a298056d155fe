/*
 * Runnable whose kind picks one of three actions. Kind 1 delivers a message to a MessageQueue, and
 * kind 0 calls the dispatcher's WF8 with a g. Any other kind treats owner as an Integer type id
 * and payload as a list of events for ContentLoadCallback's shared buffer. The casts happen only
 * in run, so a wrong pairing fails there and not at construction.
 */
package com.applovin.exoplayer2.dispatch;

import events.ContentLoadCallback;

import com.applovin.exoplayer2.l.MessageQueue;

import java.util.List;

public final class EventBatchTask implements Runnable {
  public final int kind;
  public final Object owner;
  public final Object payload;

  public EventBatchTask(Object owner, Object processedEvents, int kind) {
    this.kind=kind;
    this.owner = owner;
    this.payload = processedEvents;
  }

  @Override
  public final void run() {
    switch (kind){

      case 1:
        MessageQueue.deliver((MessageQueue) owner, (MessageQueue.b) payload)
        ;return;
      case 0:
        g.EventDispatcher.WF8((g.EventDispatcher) owner, (g) payload)
        ;return;
      default:
        Integer id = (Integer) this.owner;
        List list = (List) this.payload;

        Checks.NullChecks.checkNotNull(list,"$processedEvents");
        // Ids matching SKIP_TYPE are dropped, and only BATCH_TYPE ids reach the buffer.
        if (!utils.Values.matches(ContentLoadCallback.SKIP_TYPE, id)) {
          ContentLoadCallback instance = ContentLoadCallback.INSTANCE;

          if (utils.Values.matches(ContentLoadCallback.BATCH_TYPE, id)) {
            // batchCount is static and shared by all tasks. Once it reaches 5, this call clears
            // the buffer and resets the count to 0 without adding its own list. Counts 0 to 4 add
            // five lists, and the next call empties the buffer.
            if (ContentLoadCallback.batchCount >= 5) {
              instance.getBuffer().clear();
              ContentLoadCallback.batchCount = 0;
            } else {
              // Index 0 places the newest batch ahead of earlier ones.
              instance.getBuffer().addAll(0, list);
              ContentLoadCallback.batchCount++;
            }
          }
        }

    }

  }
}
