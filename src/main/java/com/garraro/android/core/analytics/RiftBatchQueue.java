/*
 * Supplies the batch queue for RiftEvent objects, giving AbstractBatchQueue its file name and log
 * tag.
 */
package com.garraro.android.core.analytics;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

@kotlin.Deprecated(message = "Use RiftRepository")
@Singleton
public class RiftBatchQueue extends AbstractBatchQueue<RiftEvent>{

    private final static String QUEUE_FILENAME = "riftQueue.ser";
    private static final String LOG_TAG = "RiftBatchQueue";

    @Inject
    public RiftBatchQueue(Application application) {
        super();
        // Stores the Application in the inherited application field after the base constructor has
        // run.
        this.redfinApplication = application;
    }

    @Override
    protected String getQueueFileName(){
        return QUEUE_FILENAME;
    }

    @Override
    protected String getLogTag(){
        return LOG_TAG;
    }


}
