package com.garraro.android.feature.multisteptourcheckout.builder.compose

/**
 * Stateless object, so one instance serves every caller; the Boolean is ignored.
 */
internal object BuilderTourUserInfoScreenPreview8 : (Boolean) -> Unit {
    // Preview callback; intentionally does nothing.
    override fun invoke(it: Boolean) {}
}
