/*
 * Lists the four states a Sendbird initialization can be in.
 */
package com.garraro.android.core.chat.data.model

enum class SendbirdInitState {
    MIGRATING,
    FAILED,
    SUCCEED,
    NONE
}
