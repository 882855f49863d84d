/*
 * Draws the fixed text "Toggle Error" as row content and is reached through lambda_1 of the
 * BPOutlinedTextField singleton holder. The typed invoke skips when allowed, and otherwise emits
 * one Text call wrapped in optional trace events.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the button that toggles the error state.
 */
final class ComposableSingletons$BPOutlinedTextFieldKt$1 implements Function3 {
    public static final ComposableSingletons$BPOutlinedTextFieldKt$1 INSTANCE = new ComposableSingletons$BPOutlinedTextFieldKt$1();

    @Override
    public Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        invoke((RowScope) rowScopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C257@10063L20:BPOutlinedTextField.kt#b51lm9");
        // changed=16 yields 16&0x11=16, so the body is skipped when the composer is skipping;
        // changed=17 yields 17 and the text is drawn again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(938756943, changed, -1,
                    "com.garraro.android.uikit.blueprint.compose.textFields.ComposableSingletons$BPOutlinedTextFieldKt.lambda-1.<anonymous> (BPOutlinedTextField.kt:257)");
        }
        TextKt.Text_Nvy7gAk("Toggle Error", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
