/*
 * Shows a full-width, 180 dp tall suggestions field, fed with three fixed color entries and a
 * no-op change callback, and is reached through lambda_1 of its singleton holder. After the skip
 * check it builds the suggestion list and fetches or stores the callback inside a replace group.
 * It then calls BPOutlinedTextFieldWithSuggestions with both.
 */
package com.garraro.android.uikit.blueprint.compose.textFields;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Sample text field with three color suggestions.
 */
final class ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt$1 implements Function2 {
    public static final ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt$1 INSTANCE = new ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt$1();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C77@3417L11,57@2576L960:BPOutlinedTextFieldWithSuggestions.kt#b51lm9");
        // changed=2 gives 2&3=2 and allows a skip; any other low-bit result, such as 0 from
        // changed=0, runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1612688225, changed, -1,
                    "com.garraro.android.uikit.blueprint.compose.textFields.ComposableSingletons$BPOutlinedTextFieldWithSuggestionsKt.lambda-1.<anonymous> (BPOutlinedTextFieldWithSuggestions.kt:57)");
        }
        // The list is rebuilt on every run of the body, unlike the remembered callback below. Each
        // entry repeats the same string in all three of its slots.
        List<MessageSuggestion> messageSuggestionsList = CollectionsKt.listOf(new MessageSuggestion[]{
                new MessageSuggestion("Blackcurrant", "Blackcurrant", "Blackcurrant"),
                new MessageSuggestion("Pinkest Pink", "Pinkest Pink", "Pinkest Pink"),
                new MessageSuggestion("Green Chartreuse", "Green Chartreuse", "Green Chartreuse")});
        composer.startReplaceGroup(1041284830);
        ComposerKt.sourceInformation(composer, "CC(remember):BPOutlinedTextFieldWithSuggestions.kt#9igjgp");
        // Remembered no-op callback for text changes
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // The stored lambda takes a String and an Integer and ignores both. Later passes get
            // this same instance back from the slot.
            remembered = (Function2<String, Integer, Unit>) (text, index) -> Unit.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        Function2 onTextChanged = (Function2) remembered;
        composer.endReplaceGroup();
        BPOutlinedTextFieldWithSuggestionsKt.BPOutlinedTextFieldWithSuggestions("", "What's your favorite color?",
                messageSuggestionsList,
                onTextChanged,
                SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth$default((Modifier) Modifier.Companion, 0.0F, 1, null),
                Dp.constructor_impl(180)), composer, 27702, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
