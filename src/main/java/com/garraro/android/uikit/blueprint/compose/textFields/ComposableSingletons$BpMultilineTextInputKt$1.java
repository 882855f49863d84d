/*
 * Renders a full-width multiline input with a 100-character limit and a no-op change callback; the
 * Surface body in $2 embeds it through lambda_1. After the skip check it fetches or stores the
 * callback in a replace group, then calls BpMultilineTextInputWithCharacterCount.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sample multiline input limited to 100 characters.
 */
final class ComposableSingletons$BpMultilineTextInputKt$1 implements Function2 {
    public static final ComposableSingletons$BpMultilineTextInputKt$1 INSTANCE = new ComposableSingletons$BpMultilineTextInputKt$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C61@2082L2,57@1889L262:BpMultilineTextInput.kt#b51lm9");
        // changed=2 gives 2&3=2, so the body is skipped while the composer is skipping; changed=0
        // runs it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(814815989, changed, -1,
                    "com.garraro.android.uikit.blueprint.compose.textFields.ComposableSingletons$BpMultilineTextInputKt.lambda-1.<anonymous> (BpMultilineTextInput.kt:57)");
        }
        Modifier modifier = SizeKt.fillMaxWidth$default((Modifier) Modifier.Companion, 0.0F, 1, null);
        // The limit is held as a boxed Integer, the form in which it is handed to the callee.
        Integer maxCharacterCount = 100;
        composer.startReplaceGroup(-1661162397);
        ComposerKt.sourceInformation(composer, "CC(remember):BpMultilineTextInput.kt#9igjgp");
        // Remembered no-op callback for value changes
        Object remembered = composer.rememberedValue();
        // Only the first pass finds Empty and stores the lambda; later passes reuse that instance,
        // so the callee receives the same callback each time.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1<String, Unit>) it -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        composer.endReplaceGroup();
        BpMultilineTextInputKt.BpMultilineTextInputWithCharacterCount(modifier, "", "Type some awesome stuff here.",
                null, maxCharacterCount, onValueChange, composer, 221622, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
