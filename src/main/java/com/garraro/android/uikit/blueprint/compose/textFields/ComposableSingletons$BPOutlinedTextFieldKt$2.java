/*
 * Draws the fixed text "Toggle Enabled" as row content and is reached through lambda_2 of the
 * BPOutlinedTextField singleton holder. The typed invoke skips when allowed, and otherwise emits
 * one Text call between optional trace events.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the button that toggles the enabled state.
 */
final class ComposableSingletons$BPOutlinedTextFieldKt$2 implements Function3 {
    public static final ComposableSingletons$BPOutlinedTextFieldKt$2 INSTANCE = new ComposableSingletons$BPOutlinedTextFieldKt$2();

    @Override
    public Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        invoke((RowScope) rowScopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C267@10444L22:BPOutlinedTextField.kt#b51lm9");
        // changed=16 gives 16&0x11=16 and allows a skip while the composer is skipping; changed=17
        // gives 17, so the label is emitted again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008176136, changed, -1,
                    "com.garraro.android.uikit.blueprint.compose.textFields.ComposableSingletons$BPOutlinedTextFieldKt.lambda-2.<anonymous> (BPOutlinedTextField.kt:267)");
        }
        TextKt.Text_Nvy7gAk("Toggle Enabled", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
