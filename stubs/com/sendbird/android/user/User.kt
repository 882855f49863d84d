// Stand-in for com.sendbird.android.user.User (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.user

class User internal constructor(
    val userId: String,
    val nickname: String,
    val profileUrl: String,
) {
    /** Hash of the stored fields, compared by the user DAO's update. */
    val _dbHash: Int
        get() = listOf(userId, nickname, profileUrl).hashCode()

    override fun toString(): String = "User(userId=$userId, nickname=$nickname)"
}
