/*
 * Provides suspending access to the cookies table, filtered by uri and name. Inserting replaces
 * any conflicting row.
 */
package com.garraro.android.persistence.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CookieDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insertCookie(cookie: UriCookie)
  /**
   * IS works like = for the bound text and also treats two NULLs as equal.
   */
  @Query("SELECT * FROM cookies WHERE uri IS :uri") suspend fun getCookiesByUri(uri: String): List<UriCookie>
  @Query("SELECT * FROM cookies") suspend fun getAllCookies(): List<UriCookie>
  @Query("DELETE FROM cookies WHERE uri IS :uri AND name IS :name") suspend fun deleteCookie(uri: String, name: String)
  @Query("DELETE FROM cookies") suspend fun deleteAllCookies()
}
