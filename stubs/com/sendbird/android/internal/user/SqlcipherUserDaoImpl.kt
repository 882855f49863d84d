// Stand-in for com.sendbird.android.internal.user.SqlcipherUserDaoImpl (Sendbird Chat SDK internals, not
// served by any registry). No SQLCipher here: the same user table on a plain SQLite database.
package com.sendbird.android.internal.user

import android.database.sqlite.SQLiteDatabase

class SqlcipherUserDaoImpl(database: SQLiteDatabase) : UserDaoImpl(database)
