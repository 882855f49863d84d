/*
 * Provides reactive access to the login table. Reading returns only the first row, inserting
 * replaces conflicting rows, and deleteAll empties the table.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garraro.android.persistence.room.entity.LoginEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface LoginDAO {
    /**
     * On an empty table, the Maybe completes without a value instead of failing.
     */
    @Query("SELECT * FROM login LIMIT 1")
    fun getLogin(): Maybe<LoginEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogin(login: LoginEntity): Completable

    @Query("DELETE FROM login")
    fun deleteAll(): Completable
}
