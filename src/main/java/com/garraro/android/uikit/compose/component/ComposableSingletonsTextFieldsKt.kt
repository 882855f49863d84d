/*
 * Keeps composable lambdas that are each built once by composableLambdaInstance under a fixed key
 * and stored in a field whose setter is private. lambda_1 to lambda_5 draw a FloatingHintTextField
 * with empty text, a fixed label and an empty change callback. lambda_6 keeps its text in
 * remembered MutableState inside a themed Box and writes each edit back to that state. lambda_7
 * draws FloatingHintTextFieldWithFormValidation with fixed text. lambda_8 places lambda_7 inside a
 * Surface, so lambda_7 has to be declared, and therefore set, above lambda_8.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.BPRedfinThemeKt

/**
 * Fields are set in declaration order when the object is first used, and lambda_8 reads lambda_7,
 * so any reordering has to keep lambda_7 first.
 */
internal object `ComposableSingletons$TextFieldsKt` {
    /**
     * Unlike lambda_6, this lambda passes a literal "" as the text and {} as the callback, so
     * every edit value is dropped and the field has no state to update.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(550393047, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                FloatingHintTextField(
                    null, "", "Email", null, 0L, 0L, 0L, 0L, 0.0f, 0.0f, false, 0, null, null, null,
                    {}, null, composer, 384, 196608, 98297
                )
            } else {
                // This branch runs only when the composer reports skipping and the test above is
                // false, so the group's earlier output is kept rather than built again.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    /**
     * Same call as lambda_1, with "Password" as the label.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1721601718, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                FloatingHintTextField(
                    null, "", "Password", null, 0L, 0L, 0L, 0L, 0.0f, 0.0f, false, 0, null, null, null,
                    {}, null, composer, 384, 196608, 98297
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    /**
     * Same call as lambda_1, with "Phone" as the label.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1100311366, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                FloatingHintTextField(
                    null, "", "Phone", null, 0L, 0L, 0L, 0L, 0.0f, 0.0f, false, 0, null, null, null,
                    {}, null, composer, 384, 196608, 98297
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    /**
     * Same call as lambda_1, with "Name" as the label.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-276342173, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                FloatingHintTextField(
                    null, "", "Name", null, 0L, 0L, 0L, 0L, 0.0f, 0.0f, false, 0, null, null, null,
                    {}, null, composer, 384, 196608, 98297
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    /**
     * Same call as lambda_1, with "Search" as the label.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(768245924, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                FloatingHintTextField(
                    null, "", "Search", null, 0L, 0L, 0L, 0L, 0.0f, 0.0f, false, 0, null, null, null,
                    {}, null, composer, 384, 196608, 98297
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    internal var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-775940448, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                // The replace group gives the remembered slot a fixed place. On first composition
                // the slot holds Composer.Empty, so a new MutableState("") is stored. On later
                // passes the same instance is read back, so typed text survives recomposition.
                composer.startReplaceGroup(-506584003)
                val rememberedValue = composer.rememberedValue()
                var mutableStateOf = if (rememberedValue == Composer.Empty) {
                    val state = mutableStateOf("")
                    composer.updateRememberedValue(state)
                    state
                } else {
                    rememberedValue as MutableState<String>
                }
                composer.endReplaceGroup()
                // The background colour is read from the theme on each composition, so a theme
                // change recolours the Box.
                val modifier =
                    Modifier.background(BPRedfinThemeKt.getColorThemeNonBPinBP(composer, 0).background_0d7_KjU)
                Box(modifier, Alignment.TopStart) {
                    // The state is read inside the Box content, so a write to it recomposes this
                    // content with the new text.
                    val input = mutableStateOf.value
                    composer.startReplaceGroup(1839770606)
                    val rememberedValue2 = composer.rememberedValue()
                    // The callback is cached the same way, so one instance is passed on every
                    // pass. It can be cached safely because the MutableState it captures is itself
                    // remembered and never replaced.
                    val lambda1: Function1<String, Unit> = if (rememberedValue2 == Composer.Empty) {
                        val lambda2 =
                            { it: String ->
                                mutableStateOf.value = it
                            }
                        composer.updateRememberedValue(lambda2)
                        lambda2
                    } else {
                        rememberedValue2 as (String) -> Unit
                    }
                    composer.endReplaceGroup()
                    // This closes the loop: an edit calls lambda1, which sets the state, which
                    // triggers recomposition, and the new value is read into input above.
                    FloatingHintTextField(
                        null, input, "Email", null, 0L, 0L, 0L, 0L, 0.0f, 0.0f, false, 0, null, null, null,
                        lambda1, null, composer, 384, 196608, 98297
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    internal var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1533690300, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                composer.startReplaceGroup(1000990369)
                val rememberedValue = composer.rememberedValue()
                // An empty callback is remembered, so the same instance is passed on each pass
                // even though it ignores every value.
                val lambda1: Function1<String, Unit> = if (rememberedValue == Composer.Empty) {
                    val lambda2 = { it: String -> }
                    composer.updateRememberedValue(lambda2)
                    lambda2
                } else {
                    rememberedValue as (String) -> Unit
                }
                composer.endReplaceGroup()
                // The text and hint are fixed literals, so this field always shows "Preview Text"
                // whatever is typed.
                val input = "Preview Text"
                val hint = "hint"
                FloatingHintTextFieldWithFormValidation(
                    null,
                    input,
                    hint,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    false,
                    0.0f,
                    0.0f,
                    false,
                    0,
                    null,
                    null,
                    null,
                    lambda1,
                    composer,
                    432,
                    805306368,
                    524281
                )
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set

    internal var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-855884353, false) { composer: Composer, i: Int ->
            if (i and 3 != 2 || !composer.skipping) {
                // lambda_7 is passed as the Surface content. If lambda_8 were declared above
                // lambda_7, it would capture lambda_7 before that field was set.
                Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda_7, composer, 12582912, 127)
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>
        private set
}
