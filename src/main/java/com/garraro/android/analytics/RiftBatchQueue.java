/*
 * Queue of Rift events that hands its base class the riftQueue.ser name through getQueueFileName.
 * The constructor stores the application in the inherited redfinApplication field after calling
 * super.
 */
package com.garraro.android.analytics;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

@kotlin.Deprecated(message="Use RiftRepository")
@Singleton
public class RiftBatchQueue extends AbstractBatchQueue<RiftEvent> {
    private static final String LOG_TAG = "RiftBatchQueue";
    private static final String QUEUE_FILENAME = "riftQueue.ser";

    @Inject
    public RiftBatchQueue(Application redfinApplication){
        super();
        this.redfinApplication = redfinApplication;
    }

    @Override
    protected String getQueueFileName(){
        return QUEUE_FILENAME;
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }
}
