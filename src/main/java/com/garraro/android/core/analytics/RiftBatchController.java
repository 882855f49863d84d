/*
 * Batches RiftEvent objects through AbstractBatchController and hands each batch to
 * AnalyticsUseCase.sendRiftEvents. Bouncer feature flags decide three things: whether batching is
 * active, whether batches are sent more often, and whether a batch is sent with the SQS option.
 * Before queuing an event whose country code differs from the event batchQueue.peek() returns, it
 * flushes the queue.
 */
package com.garraro.android.core.analytics;

import android.app.Application;

import com.garraro.android.core.domain.AnalyticsUseCase;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.util.Bouncer;

import java.util.List;

import javax.inject.Singleton;

@kotlin.Deprecated(message = "Use RiftRepository")
@Singleton
public class RiftBatchController extends AbstractBatchController<RiftEvent>{

    private static final String LOG_TAG = "RiftBatchController";
    private final AnalyticsUseCase analyticsUseCase;

    public RiftBatchController(RiftBatchQueue batchQueue, Application application, Bouncer bouncer, AnalyticsUseCase analyticsUseCase, boolean flushRightAway) {
        super(batchQueue, application, bouncer, flushRightAway);
        this.analyticsUseCase = analyticsUseCase;
    }

    /**
     * Flushing first means the events already queued are flushed before the event with the
     * differing country code joins them. An empty queue gives a null peek, so nothing is flushed.
     */
    @Override
    public void pushEvent(RiftEvent event, boolean flushRightAway) {
        // what if country code differs between last and current event...
        RiftEvent previousEvent = batchQueue.peek();
        if(previousEvent != null && previousEvent.getCountryCode() != event.getCountryCode()){
            flushBatchQueue();
        }
        super.pushEvent(event, flushRightAway);
    }

    @Override
    protected boolean shouldActivate() {
        return getBouncer().isOn(Feature.RIFT_ON_ANDROID, false);
    }

    @Override
    protected boolean shouldIncreaseFreq() {
        return getBouncer().isOn(Feature.RIFT_ANDROID_HIGHER_BATCH_FREQ, false);
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Skips sending when no use case was supplied. The SQS flag is read again for each batch and
     * is false when there is no Bouncer.
     */
    @Override
    protected void runTask(List<RiftEvent> batch) {
        if (analyticsUseCase != null) {
            analyticsUseCase.sendRiftEvents(
                    batch,
                    getBouncer() != null && getBouncer().isOn(Feature.RIFT_ANDROID_TO_SQS));
        }
    }
}
