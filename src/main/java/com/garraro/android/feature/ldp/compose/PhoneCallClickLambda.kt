package com.garraro.android.feature.ldp.compose

import androidx.compose.ui.text.AnnotatedString

/**
 * Click handler that triggers the phone call callback when the clicked offset
 * falls on a phone link annotation.
 */
internal class PhoneCallClickLambda(
    private val textOrCallString: AnnotatedString,
    private val phoneLinkTag: String,
    private val onAaqPhoneCallClick: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Queries a zero-width range at the click offset, so clicks outside any phoneLinkTag
        // annotation do nothing and overlapping annotations fire once.
        textOrCallString
            .getStringAnnotations(phoneLinkTag, offset, offset)
            .firstOrNull()?.let {
                onAaqPhoneCallClick()
            }
    }
}
