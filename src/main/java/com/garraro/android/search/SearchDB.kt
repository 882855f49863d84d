/*
 * Declares a Room database at schema version 4 with three entity tables, and opens it from a file
 * named "search_db". The upgrade steps come from SearchSchemaMigrations.
 */
package com.garraro.android.search

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garraro.android.persistence.room.SearchSchemaMigrations

@Database(
    entities = [SearchQueryEntity::class, HomeEntity::class, SearchResultHomeEntity::class],
    version = 4,
    exportSchema = true
)
/**
 * Room database for locally persisted search queries and their result homes
 */
abstract class SearchDB : RoomDatabase() {
    abstract val searchDao: SearchDao

    // ░▒▓▓▒░░▒▓▓▒░░▒▓▓▒░░▒▓▓▒░░▒▓▓▒░░▒▓ DB Init
    object Factory {
        /**
         * Each call builds a separate database object and nothing here caches it. Because no
         * destructive fallback is set, an upgrade from a version with no matching migration fails
         * when the database is opened.
         */
        fun createNewDatabaseInstance(application: Application): SearchDB {
            return Room
                .databaseBuilder(
                    application,
                    SearchDB::class.java,
                    "search_db"
                )
                .addMigrations(*SearchSchemaMigrations.listOfMigrations.toTypedArray())
                .build()
        }
    }
}
