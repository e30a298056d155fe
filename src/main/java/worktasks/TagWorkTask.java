package worktasks;

import work.WorkScheduler;

/** Cancels the work enqueued under a tag. */
public class TagWorkTask implements Runnable {
    public final WorkScheduler scheduler;
    public final String tag;

    public TagWorkTask(WorkScheduler scheduler, String tag) {
        this.scheduler = scheduler;
        this.tag = tag;
    }

    @Override
    public void run() {
        scheduler.manager.cancelAllWorkByTag(tag);
    }
}
