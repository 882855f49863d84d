/*
 * Supplies the CreationExtras used when a view model is created for the given activity, exposed as
 * a no-argument function object.
 */
package com.garraro.android.feature.search.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Uses the producer's extras when present, otherwise the activity's defaults.
public final class ExtrasProvider3 extends Lambda implements Function0<CreationExtras> {
    final ComponentActivity activity;
    final Function0 extrasProducer;

    public ExtrasProvider3(Function0 extrasProducer, ComponentActivity activity) {
        // Arity zero matches the Function0 interface this class implements.
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.extrasProducer;
        CreationExtras extras;
        // The producer runs at most once per call, and only when it is non-null; a missing
        // producer and a producer that returns null both yield getDefaultViewModelCreationExtras.
        CreationExtras creationExtras = (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) ? this.activity.getDefaultViewModelCreationExtras() : extras;
        return creationExtras;
    }
}
