/*
 * Defines three steps that bring the SearchQueryEntity table from version 1 to VERSION, each
 * adding one nullable column and an index on it; listOfMigrations orders them for registration
 * with a database builder.
 */
package com.garraro.android.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SearchSchemaMigrations {
    const val VERSION = 4

    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE SearchQueryEntity ADD COLUMN numMatchedHomes INTEGER")
            // Index names follow Room's index_Table_column pattern so Room's schema check finds
            // them; existing rows get NULL in the new column.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_SearchQueryEntity_numMatchedHomes " +
                "ON SearchQueryEntity(numMatchedHomes)")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE SearchQueryEntity ADD COLUMN filterKey TEXT")
            // Without IF NOT EXISTS, this throws if the index is already present, failing the
            // step.
            database.execSQL("CREATE INDEX index_SearchQueryEntity_filterKey " +
                "ON SearchQueryEntity(filterKey)")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE SearchQueryEntity ADD COLUMN savedSearchId TEXT")
            database.execSQL("CREATE INDEX index_SearchQueryEntity_savedSearchId " +
                "ON SearchQueryEntity(savedSearchId)")
        }
    }

    val listOfMigrations: List<Migration> by lazy {
        listOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4
        )
    }
}
