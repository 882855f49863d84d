/*
 * Hooks dependency injection into the activity's startup. The constructor registers a listener
 * that fires once a context is available. That listener calls inject, which gets the injector from
 * the component this object holds and hands it the object cast to SearchFiltersActivity.
 */
package com.garraro.android.feature.search.ui.filters.screen.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchFiltersActivity extends AbstractRedfinActivity {

    /**
     * Set to true before the injector runs, so any later call to inject does nothing and the
     * fields are filled at most once per instance.
     */
    private boolean injected = false;

    Hilt_SearchFiltersActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // Both casts require this object to be a GeneratedComponentManagerHolder and a
            // SearchFiltersActivity; if either is not, the cast throws ClassCastException here.
            SearchFiltersActivity_GeneratedInjector generatedInjector = ((SearchFiltersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            SearchFiltersActivity searchFiltersActivity = (SearchFiltersActivity) UnsafeCasts.unsafeCast(this);
            generatedInjector.injectSearchFiltersActivity(searchFiltersActivity);
        }
    }
}
