/*
 * Renders a single full-width phone number field with the Done IME action and a no-op text
 * callback, and is reached through lambda_1 of the matching singleton holder. The generic invoke
 * unboxes the change flags and hands off to the typed invoke. The typed invoke may skip, and
 * otherwise fetches or stores the callback inside a replace group before calling the field.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sample phone number field with a no-op text change callback.
 */
final class ComposableSingletons$BPOutlinedPhoneNumberFieldKt$1 implements Function2 {
    public static final ComposableSingletons$BPOutlinedPhoneNumberFieldKt$1 INSTANCE = new ComposableSingletons$BPOutlinedPhoneNumberFieldKt$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C109@3992L3,106@3839L324:BPOutlinedPhoneNumberField.kt#b51lm9");
        // With changed=2, 2&3 is 2, so the body is skipped if the composer is skipping; with
        // changed=0 it runs. Returning before traceEventStart leaves no trace event open.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2125246981, changed, -1,
                    "com.garraro.android.uikit.blueprint.compose.textFields.ComposableSingletons$BPOutlinedPhoneNumberFieldKt.lambda-1.<anonymous> (BPOutlinedPhoneNumberField.kt:106)");
        }
        int imeAction = ImeAction.Companion.getDone_eUduSuo();
        Modifier modifier = SizeKt.fillMaxWidth$default((Modifier) Modifier.Companion, 0.0F, 1, null);
        // The remembered slot lives inside this group, so startReplaceGroup and endReplaceGroup
        // must stay paired around the lookup.
        composer.startReplaceGroup(1429198447);
        ComposerKt.sourceInformation(composer, "CC(remember):BPOutlinedPhoneNumberField.kt#9igjgp");
        // Remembered no-op callback for text changes
        Object remembered = composer.rememberedValue();
        // Empty is returned only on the first pass at this slot. Afterwards the stored lambda
        // comes back, so one instance is reused across recompositions.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1<String, Unit>) it -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function1 onTextChanged = (Function1) remembered;
        composer.endReplaceGroup();
        BPOutlinedPhoneNumberFieldKt.BPOutlinedPhoneNumberField_jzf_MuM(modifier, "Phone (optional)", "(555) 123-4567",
                false, null, imeAction, true, null, onTextChanged, null, 0L, false, composer, 102433206, 0, 3736);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
