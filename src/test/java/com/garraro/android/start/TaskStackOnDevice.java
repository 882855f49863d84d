package com.garraro.android.start;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the system's start of a task's activities (android.app.TaskStackBuilder): on a phone the activity
 * manager starts each intent of the stack, the last one on top. Robolectric's host records the activities that a
 * context starts (Activity.startActivities), but not those of the builder, which go through the user-handle call that
 * its activity manager answers with nothing; here the builder's source context starts them, so they are recorded.
 */
@Implements(TaskStackBuilder.class)
public class TaskStackOnDevice {
    @RealObject private TaskStackBuilder builder;

    @Implementation
    protected void startActivities(Bundle options) {
        Context source = ReflectionHelpers.getField(builder, "mSourceContext");
        source.startActivities(builder.getIntents(), options);
    }
}
