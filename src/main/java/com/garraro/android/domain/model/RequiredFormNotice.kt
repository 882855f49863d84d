package com.garraro.android.domain.model

/**
 * A notice for a required form.
 *
 * @property noticeText The text of the notice
 */
data class RequiredFormNotice(
    val noticeText: String
)
