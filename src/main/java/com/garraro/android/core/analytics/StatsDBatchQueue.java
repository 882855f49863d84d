/*
 * Configures the shared batch queue for StatsD events by naming its backing file and log tag,
 * while storage is handled by AbstractBatchQueue.
 */
package com.garraro.android.core.analytics;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class StatsDBatchQueue<StatsDEvent> extends AbstractBatchQueue<StatsDEvent> {

    private static final String QUEUE_FILENAME = "statsdQueue.ser";
    private static final String LOG_TAG = "StatsDBatchQueue";

    @Inject
    public StatsDBatchQueue(final Application redfinApplication) {
        // Sets the application field inherited from AbstractBatchQueue, because this class
        // declares no field of its own.
        this.redfinApplication = redfinApplication;
    }

    @Override
    protected String getQueueFileName() {
        return QUEUE_FILENAME;
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }
}
