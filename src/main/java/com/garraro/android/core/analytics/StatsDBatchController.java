/*
 * Batches StatsD events through AbstractBatchController, supplying only the StatsD parts: when
 * batching may run, the log tag, how a batch is sent and a fixed send frequency. Each batch is
 * sent by running a new StatsDTask over its events.
 */
package com.garraro.android.core.analytics;

import android.content.Context;

import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.task.StatsDTask;
import com.garraro.android.core.util.Bouncer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class StatsDBatchController extends AbstractBatchController<StatsDEvent> {

    private static final String LOG_TAG = "redfin-STATSD";

    @Inject
    public StatsDBatchController(StatsDBatchQueue batchQueue, Context context, Bouncer bouncer) {
        super(batchQueue, context, bouncer, true);
    }

    @Override
    protected boolean shouldActivate() {
        // Both flags must be on, so turning off either general StatsD or its batching keeps the
        // controller inactive.
        return getBouncer().isOn(Feature.STATSD_BATCHING_ON_ANDROID) && getBouncer().isOn(Feature.STATSD_ON_ANDROID);
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    protected void runTask(List<StatsDEvent> events) {
        new StatsDTask(getContext(), events).execute();
    }

    @Override
    protected boolean shouldIncreaseFreq() {
        return false;
    }
}
