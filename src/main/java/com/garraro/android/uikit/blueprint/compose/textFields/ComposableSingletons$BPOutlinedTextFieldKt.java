/*
 * Keeps the Toggle Error and Toggle Enabled button labels as two row-scoped composable lambdas,
 * stored in static fields built once when the class loads. Each wraps a body singleton under a key
 * equal to that body's trace key. The getters return the stored instances, so callers reuse them
 * rather than creating new ones.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$BPOutlinedTextFieldKt {
    public static final ComposableSingletons$BPOutlinedTextFieldKt INSTANCE = new ComposableSingletons$BPOutlinedTextFieldKt();
    private static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(938756943,
            false, ComposableSingletons$BPOutlinedTextFieldKt$1.INSTANCE);
    private static Function3<RowScope, Composer, Integer, Unit> lambda_2 = (Function3) ComposableLambdaKt.composableLambdaInstance(-2008176136,
            false, ComposableSingletons$BPOutlinedTextFieldKt$2.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$uikit_productionRelease() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$uikit_productionRelease() {
        return lambda_2;
    }
}
