package com.garraro.android.core.analytics;

import android.content.Context;

import com.garraro.android.core.util.Bouncer;
import com.garraro.android.logging.Logger;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A base controller for managing batches of anything.
 * Needs an implementation of the AbstractBatchQueue to handle the actual storage
 * of the batch items.
 */
public abstract class AbstractBatchController<T> {
    /**
     * Timer period. With BATCH_SIZE 10 and the first tick at delay 0, a backlog of 35 items goes
     * out as 10, 10, 10 and 5 at 0, 2, 4 and 6 seconds.
     */
    private static final long BATCH_INTERVAL_MILLIS = 2000;
    private static final long BATCH_LOWER_INTERVAL_MILLIS = 250;
    private static final int BATCH_SIZE = 10; //Maximum number of items to handle at a time

    protected AbstractBatchQueue<T> batchQueue;
    private Timer timer;
    private final Context context;
    private final Bouncer bouncer;

    private ControllerStates currentState = ControllerStates.STOPPED;
    private final Object stateLock;

    protected abstract String getLogTag();
    protected abstract boolean shouldActivate();
    protected abstract boolean shouldIncreaseFreq();
    protected abstract void runTask(List<T> items);

    /**
     * getLogTag() runs here before subclass fields are initialised, so it must not depend on them.
     * Activation happens only when activate is true and the restored queue is non-empty.
     */
    public AbstractBatchController(AbstractBatchQueue<T> batchQueue, Context context, Bouncer bouncer,
                                   boolean activate) {
        this.context = context;
        this.bouncer = bouncer;
        this.batchQueue = batchQueue;
        stateLock = new Object();

        if(activate && batchQueue != null) {
            if(batchQueue.restoreState()) {
                Logger.d(getLogTag(), "Events restored from disk, activating batch controller");
                activate();
            }
        }
    }

    /**
     * Queue up an item, and defer running its task until the next timer tick
     * (every BATCH_INTERVAL_MILLIS ms, up to BATCH_SIZE items per tick.)
     */
    public final void pushEvent(T event) {
        pushEvent(event, false);
    }

    /**
     * Queue up an item, and process it asap if you pass in runNow=true.
     *
     * @param event the thing to add
     * @param runNow when set to true, processes the event as soon as it is pushed
     */
    public void pushEvent(T event, boolean runNow) {
        // The item is persisted before activation, so it stays queued on disk even when no timer
        // starts.
        batchQueue.push(event);
        activate();
        // Sends everything queued on the calling thread, not only this event.
        if(runNow) flushBatchQueue();
    }

    public void activate() {
        // When this is false no timer runs, but pushed items stay queued and on disk.
        if(!shouldActivate()) return;

        synchronized (stateLock) {
            // Checked under stateLock so concurrent callers start at most one Timer.
            if(!currentState.equals(ControllerStates.ACTIVE)) {
                currentState = ControllerStates.ACTIVE;

                timer = new Timer();
                timer.scheduleAtFixedRate(new BatchTask(), 0,
                        shouldIncreaseFreq() ? BATCH_LOWER_INTERVAL_MILLIS : BATCH_INTERVAL_MILLIS);
            }
        }
    }

    public void stop() {
        synchronized (stateLock) {
            currentState = ControllerStates.STOPPING;
            if(timer != null) timer.cancel();
        }
    }

    /**
     * STOPPING becomes STOPPED only here, inside sendBatch while the queue lock is held.
     */
    private void stopIfStopping() {
        synchronized (stateLock) {
            if(currentState.equals(ControllerStates.STOPPING)) {
                currentState = ControllerStates.STOPPED;
            }
        }
    }

    public void flushBatchQueue() {
        if(!batchQueue.isEmpty()) {
            // The size is read before the queue lock is taken. Items pushed after that wait for a
            // timer tick.
            sendBatch(batchQueue.size());
        }
    }

    private void sendBatch(int maxSize) {
        List<T> taskList = null;

        // The queue lock covers the empty check, stop and state change. Without it, a push could
        // land after the check, see ACTIVE, skip activation and then lose its timer to stop(). The
        // lock is reentrant, so the queue calls inside can still take it.
        batchQueue.lockQueue();
        try {
            if(batchQueue.isEmpty()) {
                // mind check and stop ordering here
                stop();
            } else {
                taskList = batchQueue.clearBatch(maxSize);
            }
            stopIfStopping();
        } finally {
            batchQueue.unlockQueue();
        }

        // Runs outside the lock so slow work does not block pushes. Throwables are logged and
        // swallowed so the timer thread keeps ticking. The items are already removed from the
        // queue and the file.
        if(taskList != null) {
            try {
                runTask(taskList);
            } catch (Throwable throwable) {
                Logger.exception(throwable);
            }
        }
    }

    protected Context getContext() {
        return context;
    }

    protected Bouncer getBouncer() {
        return bouncer;
    }

    private class BatchTask extends TimerTask {
        @Override
        public void run() {
            sendBatch(BATCH_SIZE);
        }
    }
    protected enum ControllerStates {
        ACTIVE,
        STOPPED,
        STOPPING
    }
}
