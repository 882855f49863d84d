/*
 * Batches StatsD events and sends each batch by executing a new StatsDTask. Auto-flush is always
 * on. Batching runs only when two Bouncer features are both on, and the controller never asks for
 * the higher batch frequency.
 */
package com.garraro.android.analytics;

import android.content.Context;

import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.task.StatsDTask;
import com.garraro.android.util.Bouncer;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class StatsDBatchController extends AbstractBatchController<StatsDEvent>{

    @Inject
    public StatsDBatchController(StatsDBatchQueue batchQueue, Context context, Bouncer bouncer) {
        // The trailing true is the auto-flush flag. It is fixed here, unlike in
        // RiftBatchController, which takes it as a constructor argument.
        super(batchQueue, context, bouncer, true);
    }

    @Override
    protected boolean shouldActivate() {
        // Both the batching feature and the StatsD feature have to be on.
        return this.getBouncer().isOn(com.garraro.android.model.bouncer.Feature.STATSD_BATCHING_ON_ANDROID) &&
                this.getBouncer().isOn(Feature.STATSD_ON_ANDROID);
    }

    @Override
    protected boolean shouldIncreaseFreq(){
        return false;
    }

    @Override
    protected void runTask(List<StatsDEvent> statsDTasks) {
        // A new task object is built for every batch, holding the controller's context and that
        // batch's events.
        new StatsDTask(getContext(), statsDTasks).execute();
    }

    @Override
    protected String getLogTag() {
        return "redfin-STATSD";
    }
}
