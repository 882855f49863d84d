/*
 * Holds two composable lambdas as static fields, each wrapping a body singleton under a fixed key.
 * Its getters return them unchanged, so every caller shares one instance. The key given for
 * lambda_1 is the same one its body passes to traceEventStart.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BPOutlinedPhoneNumberFieldKt {
    public static final ComposableSingletons$BPOutlinedPhoneNumberFieldKt INSTANCE = new ComposableSingletons$BPOutlinedPhoneNumberFieldKt();
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2125246981,
            false, ComposableSingletons$BPOutlinedPhoneNumberFieldKt$1.INSTANCE);
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1123177440,
            false, ComposableSingletons$BPOutlinedPhoneNumberFieldKt$2.INSTANCE);

    /**
     * Returns the reference held in the static field, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$uikit_productionRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$uikit_productionRelease() {
        return lambda_2;
    }
}
