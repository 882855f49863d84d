/*
 * Holds one composable lambda for the suggestions sample, created once at class load under the
 * same key its body traces with. The getter returns it unchanged, so each caller gets the same
 * instance.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt {
    public static final ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt INSTANCE = new ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt();
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1612688225,
            false, ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$uikit_productionRelease() {
        return lambda_1;
    }
}
