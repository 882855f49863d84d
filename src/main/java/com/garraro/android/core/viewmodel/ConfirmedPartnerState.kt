package com.garraro.android.core.viewmodel

import com.garraro.android.core.R

/**
 * Maps each confirmation state to a string resource; not confirmed and the default share one
 * message.
 */
enum class ConfirmedPartnerState(val messageId: Int) {
    IS_CONFIRMED(R.string.mssc_confirmation_detail_partner),
    IS_NOT_CONFIRMED(R.string.inline_sc_post_request_contact_message),
    DEFAULT(R.string.inline_sc_post_request_contact_message),
    ;
}
