/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function that looks
 * it up on each invoke.
 */
package com.garraro.android.feature.search.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider1 extends Lambda implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public FactoryProvider1(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Only the activity reference is held; the factory is read from it at call time and never
        // cached here.
        return activity.getDefaultViewModelProviderFactory();
    }
}
