/*
 * Two flags telling whether email or push failed when adding a member.
 */
package com.garraro.android.core.repo

data class AddMemberDTO(
    val emailFail: Boolean,
    val pushFail: Boolean
)
