/*
 * The screen shows Loading until the executor builds Content, which carries the version values and
 * the texts.
 */
package com.garraro.feature.settings.ui.about

sealed class AboutState {
    data object Loading : AboutState()
    data class Content(
        val appVersionName: String,
        val appVersionCode: Int,
        val websiteText: CharSequence,
        val readMoreText: CharSequence,
        val checkOutBlogText: CharSequence,
        val termsTextResId: Int,
    ) : AboutState()
}
