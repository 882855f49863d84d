/*
 * Runs the subclass's call on AsyncTask's shared thread pool and hands its result, or the
 * exception it threw, to a callback on the main thread. execute registers the task as an observer
 * of a lifecycle owner, so that the owner's destruction cancels the task. The owner is the one
 * passed in or, failing that, the context when the context is a LifecycleOwner. The observer is
 * removed after the result is delivered or on cancel. The context and the owner are held weakly so
 * a pending task does not keep them alive.
 */
package com.garraro.android.task.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.logging.Logger;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Parallel version of the {@link android.os.AsyncTask} class.
 * <p/>
 * This class is an abstract class, implementors are expected to implement a call method.
 */
public abstract class AbstractParallelAsyncTask<ResultType> extends AsyncTask<Void, Void, ResultType> implements Callable<ResultType>, DefaultLifecycleObserver {
    private final Callback<ResultType> callback;
    /**
     * Set in doInBackground when call throws. The callback then gets it alongside a null result.
     */
    protected Exception exception;
    protected WeakReference<Context> context;
    private final boolean interrupted = false;
    private final WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;
    private boolean running;

    public AbstractParallelAsyncTask(Context context, Callback<ResultType> callback, @Nullable LifecycleOwner lifecycleOwnerWeakReference) {
        this.callback = callback;
        this.context = new WeakReference<>(context);

        // An explicitly passed owner takes priority. The context is used only when no owner was
        // given and the context implements LifecycleOwner.
        LifecycleOwner underlyingAbstractRedfinActivity = lifecycleOwnerWeakReference;

        if (lifecycleOwnerWeakReference == null && context instanceof LifecycleOwner) {
            underlyingAbstractRedfinActivity = (LifecycleOwner) context;
        }
        this.lifecycleOwnerWeakReference = new WeakReference<>(underlyingAbstractRedfinActivity);
    }

    public AbstractParallelAsyncTask(Context context, Callback<ResultType> callback) {
        this(context, callback, null);
    }

    @Nullable
    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerWeakReference.get();
    }

    @Override
    protected ResultType doInBackground(Void... voids) {
        // If the task is cancelled before it starts, call is skipped and the result is null.
        if (!isCancelled()) {
            try {
                return call();
            } catch (Exception e) {
                exception = e;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(ResultType returnValue) {
        running = false;
        if (isCancelled()) {
            //do not call the success callback if this task was cancelled
        } else {
            callback.handleCallback(returnValue, exception);
        }
        // The observer is removed whether or not the callback ran, so a finished task does not
        // stay registered on the owner.
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null)
            lifecycleOwner.getLifecycle().removeObserver(this);
    }

    /**
     * Executes the task on the parallel thread pool executor.
     */
    public void execute() {
        running = true;
        try {
            if (getLifecycleOwner() != null && getLifecycleOwner().getLifecycle() != null) {
                if (!Looper.getMainLooper().isCurrentThread()) {
                    // Jump to main thread if we're not currently on it - if not, crash
                    new Handler(Looper.getMainLooper()).post(() -> getLifecycleOwner().getLifecycle().addObserver(AbstractParallelAsyncTask.this));
                } else {
                    getLifecycleOwner().getLifecycle().addObserver(this);
                }
            }
        } catch (Exception e) {
            Logger.exception("AbstractParallelAsyncTask", "Error adding lifecycle observer", e);
            return;
        } finally {
            // Because this is in finally, the task starts even when registering the observer
            // throws and the catch block returns.
            super.executeOnExecutor(THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Unregisters the observer first, then cancels and may interrupt the background thread.
     * AsyncTask then skips onPostExecute, so the callback is not invoked.
     */
    public boolean cancel() {
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null)
            lifecycleOwner.getLifecycle().removeObserver(this);
        return cancel(true);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        cancel();
    }

    @Nullable
    public Context getContext() {
        return context.get();
    }

    public boolean isRunning() {
        // running stays true after a cancel because onPostExecute is skipped, so the isCancelled
        // check is needed to report false.
        return running && !isCancelled();
    }
}
