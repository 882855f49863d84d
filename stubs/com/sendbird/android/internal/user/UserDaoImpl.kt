// Stand-in for com.sendbird.android.internal.user.UserDaoImpl (Sendbird Chat SDK internals, not served by
// any registry): the user table of a local SQLite database, as far as UserDaoImplUpdateAll1 uses it.
package com.sendbird.android.internal.user

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.user.User

open class UserDaoImpl(private val database: SQLiteDatabase) {
    val tableName: String = "sendbird_user_table"

    fun update(table: String, values: ContentValues, whereClause: String, whereArgs: Array<String>): Int =
        database.update(table, values, whereClause, whereArgs)

    fun toContentValues(user: User, updatedAt: Long): ContentValues =
        ContentValues().apply {
            put("user_id", user.userId)
            put("nickname", user.nickname)
            put("profile_url", user.profileUrl)
            put("user_hash", user._dbHash)
            put("user_updated_at", updatedAt)
        }
}
