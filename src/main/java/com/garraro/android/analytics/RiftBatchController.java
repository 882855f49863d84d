/*
 * Batches Rift events through the base batch controller and hands each batch to AnalyticsUseCase
 * to send. Bouncer features decide whether batching runs, whether the higher batch frequency
 * applies, and the SQS flag passed with each send. pushEvent flushes the queue before adding an
 * event whose country code differs from the peeked one.
 */
package com.garraro.android.analytics;

import android.app.Application;

import com.garraro.android.domain.AnalyticsUseCase;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.util.Bouncer;

import java.util.List;

import javax.inject.Singleton;

@kotlin.Deprecated(message="Use RiftRepository")
@Singleton
public class RiftBatchController extends AbstractBatchController<RiftEvent> {
    private static final String LOG_TAG = "RiftBatchController";

    private final AnalyticsUseCase analyticsUseCase;

    public RiftBatchController(RiftBatchQueue batchQueue, Application redfinApplication, Bouncer bouncer, AnalyticsUseCase analyticsUseCase, boolean autoFlush) {
        super(batchQueue, redfinApplication, bouncer, autoFlush);
        this.analyticsUseCase = analyticsUseCase;
    }

    @Override
    public void pushEvent(RiftEvent event, boolean flush){
        // When the peeked event's country code differs from the new event's, everything already
        // queued is flushed before the new event is added. This keeps the new event out of the
        // same flush as events with another country code.
        RiftEvent lastEvent = this.batchQueue.peek();
        if(lastEvent != null && (lastEvent.getCountryCode() != event.getCountryCode())){
            this.flushBatchQueue();
        }
        super.pushEvent(event, flush);
    }

    @Override
    protected boolean shouldActivate() {
        return this.getBouncer().isOn(Feature.RIFT_ON_ANDROID, false);
    }

    @Override
    protected boolean shouldIncreaseFreq(){
        return getBouncer().isOn(Feature.RIFT_ANDROID_HIGHER_BATCH_FREQ, false);
    }

    @Override
    protected void runTask(List<RiftEvent> riftTasks) {
        // With no use case, nothing is sent for this batch. The SQS flag is false whenever Bouncer
        // is null.
        if(analyticsUseCase != null) {
            analyticsUseCase.sendRiftEvents(riftTasks,getBouncer() != null && getBouncer().isOn(Feature.RIFT_ANDROID_TO_SQS));
        }
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }
}
