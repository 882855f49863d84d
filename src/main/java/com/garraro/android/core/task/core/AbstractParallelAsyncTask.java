/*
 * Runs a subclass's call() on the shared AsyncTask thread pool and delivers the result, or the
 * exception it threw, to a Callback on the main thread. execute() marks the task running,
 * registers it as an observer of an optional LifecycleOwner, and then starts it on the executor.
 * When that owner is destroyed, onDestroy calls cancel(), which unregisters the observer and
 * interrupts the work. onPostExecute clears the running flag, invokes the callback unless the task
 * was cancelled, and unregisters the observer. The Context and the owner are held weakly, so the
 * task does not keep them alive.
 */
package com.garraro.android.core.task.core;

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

public abstract class AbstractParallelAsyncTask<ResultType> extends AsyncTask<Void, Void, ResultType> implements Callable<ResultType>, DefaultLifecycleObserver {
    private final Callback<ResultType> callback;
    private final WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;
    protected WeakReference<Context> context;
    protected Exception exception;
    private boolean running;
    private final boolean interrupted = false;

    public AbstractParallelAsyncTask(final Context context, final Callback<ResultType> callback) {
        this(context, callback, null);
    }

    /**
     * When no owner is passed, a Context that is itself a LifecycleOwner becomes the owner.
     * Otherwise the given owner is wrapped, and it may be null, in which case no lifecycle is
     * observed.
     */
    public AbstractParallelAsyncTask(final Context context, final Callback<ResultType> callback, @Nullable final LifecycleOwner lifecycleOwner) {
        this.callback = callback;
        this.context = new WeakReference<>(context);
        if (lifecycleOwner == null && context instanceof LifecycleOwner) {
            this.lifecycleOwnerWeakReference = new WeakReference<>((LifecycleOwner) context);
        } else {
            this.lifecycleOwnerWeakReference = new WeakReference<>(lifecycleOwner);
        }
    }

    @Nullable
    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerWeakReference.get();
    }

    @Override
    protected ResultType doInBackground(final Void... params) {
        // A task cancelled before its background step begins never runs call() and yields null.
        if (isCancelled()) {
            return null;
        }
        ResultType n;
        try {
            n = call();
        } catch (Exception e) {
            exception = e;
            n = null;
        }
        return n;
    }

    @Override
    protected void onPostExecute(final ResultType n) {
        running = false;
        if (!isCancelled()) {
            callback.handleCallback(n, exception);
        }
        // Unregistering here means a finished task no longer receives onDestroy from its owner.
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public void execute() {
        running = true;
        try {
            if (getLifecycleOwner() != null && getLifecycleOwner().getLifecycle() != null) {
                // Lifecycle observers must be added on the main thread, so callers on other
                // threads post the registration. In that case registration can happen after the
                // task has already started.
                if (!Looper.getMainLooper().isCurrentThread()) {
                    new Handler(Looper.getMainLooper()).post(() -> getLifecycleOwner().getLifecycle().addObserver(AbstractParallelAsyncTask.this));
                } else {
                    getLifecycleOwner().getLifecycle().addObserver(this);
                }
            }
        } catch (Exception e) {
            Logger.exception("AbstractParallelAsyncTask", "Error adding lifecycle observer", e);
        } finally {
            // Because this runs in finally, the task starts even if observer registration threw;
            // such failures are only logged.
            super.executeOnExecutor(THREAD_POOL_EXECUTOR);
        }
    }

    public boolean cancel() {
        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        if (lifecycleOwner != null && lifecycleOwner.getLifecycle() != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        // Passing true interrupts the background thread if call() is already running.
        return this.cancel(true);
    }

    @Override
    public void onDestroy(final LifecycleOwner owner) {
        cancel();
    }

    @Nullable
    public Context getContext() {
        return context.get();
    }

    public boolean isRunning() {
        // Returns false before execute(), after onPostExecute, and as soon as the task is
        // cancelled, even though the running flag itself is never reset on cancellation.
        return this.running && !isCancelled();
    }

}
