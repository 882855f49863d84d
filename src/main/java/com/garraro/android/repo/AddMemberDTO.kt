package com.garraro.android.repo

/**
 * Data transfer object holding whether the email and push notifications for an added member failed.
 */
data class AddMemberDTO(val emailFail: Boolean, val pushFail: Boolean)
