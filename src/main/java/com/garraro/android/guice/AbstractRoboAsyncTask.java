/*
 * Adapts RoboAsyncTask to report every outcome through a single Callback. On success it passes the
 * result with a null exception; on interrupt or failure it passes a null result with the
 * exception. A running flag is set by execute and cleared by every outcome and by cancel, so
 * callers can poll isRunning.
 */
package com.garraro.android.guice;

import android.content.Context;

import com.garraro.android.core.task.core.Callback;

import roboguice.RoboGuice;
import roboguice.util.RoboAsyncTask;

public abstract class AbstractRoboAsyncTask<ResultType> extends RoboAsyncTask<ResultType>{
    
    static {
        // No application of the oldest version is left to set this at start, and the build runs no RoboBlender
        // (RoboGuice's annotation-database processor): its injector finds the injection points by reflection.
        RoboGuice.setUseAnnotationDatabases(false);
    }

    /**
     * Set only by cancel; once it is true, a late success is dropped so the callback never
     * receives a result after cancellation.
     */
    private volatile boolean interrupted = false;
    private volatile boolean running = false;
    private Callback<ResultType> callback;

    public AbstractRoboAsyncTask(Context context, Callback<ResultType> callback) {
        super(context);
        this.callback = callback;
    }
    
    @Override
    protected void onSuccess(ResultType t) throws Exception {
        this.running = false;
        if (!interrupted) {
            callback.handleCallback(t, null);
        }
    }

    @Override
    protected void onInterrupted(Exception e) {
        this.running = false;
        callback.handleCallback(null, e);
    }

    @Override
    protected void onException(Exception e) throws RuntimeException {
        this.running = false;
        callback.handleCallback(null, e);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        this.interrupted = true;
        this.running = false;
        return super.cancel(mayInterruptIfRunning);
    }
    
    /**
     * The flag is raised before the task starts, so a fast finish that clears it cannot be
     * overwritten by this line afterwards.
     */
    @Override
    public void execute() {
        this.running = true;
        super.execute();
    }
    
    public boolean isRunning() {
        return this.running;
    }
}
