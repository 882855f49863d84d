/*
 * Lets an EnablePushNotificationsActivity inject itself once its context becomes available. It
 * finds the component through the GeneratedComponentManagerHolder interface and asks that
 * component to inject it.
 */
package com.garraro.android.core.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EnablePushNotificationsActivity extends AbstractRedfinActivity {
    /**
     * Guards inject() so the component's injection runs at most once per activity instance.
     */
    private boolean injected = false;

    Hilt_EnablePushNotificationsActivity() {
        super();
        // The listener is registered during construction, so it is in place before the activity
        // receives a context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs when the context becomes available, so dependencies are set before they are
                // first used.
                Hilt_EnablePushNotificationsActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Later calls find the flag already set and do nothing.
        if (!injected) {
            // The flag is set before the component call, so a call that throws is not retried on
            // this instance.
            injected = true;
            ((EnablePushNotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnablePushNotificationsActivity(UnsafeCasts.<EnablePushNotificationsActivity>unsafeCast(this));
        }
    }
}
