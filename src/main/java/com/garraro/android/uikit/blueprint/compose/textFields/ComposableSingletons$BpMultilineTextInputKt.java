/*
 * Holds the two multiline sample lambdas as static fields created once at class load, each under
 * the key its body traces with. lambda_2 depends on lambda_1 at draw time, because its body reads
 * lambda_1 through the getter.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$BpMultilineTextInputKt {
    public static final ComposableSingletons$BpMultilineTextInputKt INSTANCE = new ComposableSingletons$BpMultilineTextInputKt();
    private static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(814815989,
            false, ComposableSingletons$BpMultilineTextInputKt$1.INSTANCE);
    /**
     * Wraps the Surface body, which in turn draws lambda_1.
     */
    private static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(423628528,
            false, ComposableSingletons$BpMultilineTextInputKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$uikit_productionRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$uikit_productionRelease() {
        return lambda_2;
    }
}
