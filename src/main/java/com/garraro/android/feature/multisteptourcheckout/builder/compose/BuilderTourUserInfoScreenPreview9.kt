package com.garraro.android.feature.multisteptourcheckout.builder.compose

/**
 * Accepts any String, including empty, and discards it with no side effects.
 */
internal object BuilderTourUserInfoScreenPreview9 : (String) -> Unit {
    // Preview callback; intentionally does nothing.
    override fun invoke(it: String) {}
}
