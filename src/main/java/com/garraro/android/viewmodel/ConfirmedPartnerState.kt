/*
 * Maps each partner confirmation answer to a string resource; not confirmed and default share one
 * message.
 */
package com.garraro.android.viewmodel

import com.garraro.android.R

enum class ConfirmedPartnerState(val messageId: Int) {
    IS_CONFIRMED(R.string.mssc_confirmation_detail_partner),
    IS_NOT_CONFIRMED(R.string.inline_sc_post_request_contact_message),
    DEFAULT(R.string.inline_sc_post_request_contact_message)
}
