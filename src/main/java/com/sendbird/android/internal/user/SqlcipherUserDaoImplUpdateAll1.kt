/*
 * Runs as a block that goes through each cached user entry in list order. It updates that user's
 * row only when the stored timestamp is older than the entry's and the stored hash differs. Each
 * user whose update changed a row is appended to the caller's list, which is mutated in place and
 * then returned.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.user.User

internal class SqlcipherUserDaoImplUpdateAll1(
    private val userCacheParamsList: List<UserCacheParams>,
    private val updatedUsers: MutableList<User>,
    private val impl: SqlcipherUserDaoImpl
) : () -> List<User> {
    override fun invoke(): List<User> {
        userCacheParamsList.forEach { userCacheParams ->
            // Only rows with an older timestamp and a different hash are overwritten
            val result = impl.update(
                impl.tableName,
                impl.toContentValues(userCacheParams.user, userCacheParams.updatedAt),
                "user_updated_at < ? AND NOT user_hash = ? AND user_id = ?",
                arrayOf(
                    userCacheParams.updatedAt.toString(),
                    userCacheParams.user._dbHash.toString(),
                    userCacheParams.user.userId
                )
            )
            if (result > 0) {
                updatedUsers.add(userCacheParams.user)
            }
        }

        return updatedUsers
    }
}
