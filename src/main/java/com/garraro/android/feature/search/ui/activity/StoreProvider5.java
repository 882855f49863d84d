/*
 * Supplies the activity's ViewModelStore as a no-argument function that fetches it anew on each
 * invoke.
 */
package com.garraro.android.feature.search.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider5 extends Lambda implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public StoreProvider5(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Only the activity reference is held; the store itself is never cached in this class.
        return activity.getViewModelStore();
    }
}
