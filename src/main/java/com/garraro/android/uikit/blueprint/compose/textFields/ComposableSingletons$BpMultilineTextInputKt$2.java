/*
 * Nests the two BpMultilineTextInput bodies. Exposed as lambda_2, it places lambda_1 as Surface
 * content, so drawing lambda_2 runs this body, then the Surface, then the $1 body holding the text
 * input.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the multiline input sample in a default Surface.
 */
final class ComposableSingletons$BpMultilineTextInputKt$2 implements Function2 {
    public static final ComposableSingletons$BpMultilineTextInputKt$2 INSTANCE = new ComposableSingletons$BpMultilineTextInputKt$2();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C56@1867L294:BpMultilineTextInput.kt#b51lm9");
        // With changed=2 and a skipping composer, the Surface is skipped entirely; changed=0
        // rebuilds it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(423628528, changed, -1,
                    "com.garraro.android.uikit.blueprint.compose.textFields.ComposableSingletons$BpMultilineTextInputKt.lambda-2.<anonymous> (BpMultilineTextInput.kt:56)");
        }
        SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, null,
                ComposableSingletons$BpMultilineTextInputKt.INSTANCE.getLambda_1$uikit_productionRelease(), composer,
                12582912, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
