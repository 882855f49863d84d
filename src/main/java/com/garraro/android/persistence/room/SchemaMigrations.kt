/*
 * Holds the numbered schema steps for the main database and the version they lead to. Each
 * Migration object is one step from a version to the next, running raw SQL that creates a table,
 * adds a column, clears rows or drops tables. listOfMigrations gathers them in order for the
 * database builder, and Room picks and runs the steps between the installed version and
 * database_version when the database is opened. Steps must chain without gaps, since an existing
 * install reaches 18 only by passing through every intermediate step.
 */
package com.garraro.android.persistence.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This is the class thats responsible for migrating The Schema when the version of our database
 * changes and previous version is not compatible with current db.
 *
 * Make sure to increment [SchemaMigrations.database_version] if you make any schema changes.   A
 * migration block will need to be added in [SchemaMigrations.listOfMigrations] so
 * that changes does not remove the users current data
 */
object SchemaMigrations {
    /**
     * Must equal the end version of the last migration, here 18 from MIGRATION_17_18; raising it
     * with no step to reach it makes opening an existing database fail.
     */
    const val database_version = 18

    /**
     * Adds a nullable column, so existing commute rows get NULL for dateCreatedTime.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE commute ADD COLUMN dateCreatedTime INTEGER")
        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts these single-quoted names as identifiers; with listingID as primary
            // key, a second insert for the same listing conflicts with the first.
            database.execSQL("CREATE TABLE 'recently_viewed' ('listingID' INTEGER NOT NULL, 'timestamp' INTEGER NOT NULL, PRIMARY KEY ('listingID'))")
        }
    }

    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // viewsCounter is NOT NULL, so every insert must supply a count.
            database.execSQL("CREATE TABLE 'viewed_off_market_homes' ('propertyID' INTEGER NOT NULL, 'timestamp' INTEGER NOT NULL, 'viewsCounter' INTEGER NOT NULL, PRIMARY KEY ('propertyID'))")
        }
    }

    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only loginId is NOT NULL; every other login column accepts NULL.
            database.execSQL("CREATE TABLE 'login' ('loginId' INTEGER NOT NULL, 'accessLevel' INTEGER, 'agentStatus' INTEGER, 'hasAdminPermissions' INTEGER, 'hasAgentPermissions' INTEGER, 'emailFavorites' INTEGER, 'agent' TEXT, 'escapedName' TEXT, 'firstName' TEXT, 'lastName' TEXT, 'phoneNumber' TEXT, 'customerAgentsAndStatuses' TEXT, 'email' TEXT, 'dataSourceSpecificAccessLevelActions' TEXT, 'memberSinceTimestamp' INTEGER, 'registrationAuthority' TEXT, PRIMARY KEY ('loginId'))")
        }
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing if cookies already exists; the key is the
            // pair of uri and name, so the same cookie name under two uris gives two rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'cookies' (" +
                    "'uri' TEXT NOT NULL, " +
                    "'name' TEXT NOT NULL, " +
                    "'value' TEXT NOT NULL, " +
                    "'comment' TEXT, " +
                    "'domain' TEXT, " +
                    "'maxAge' INTEGER NOT NULL, " +
                    "'path' TEXT, " +
                    "'portList' TEXT, " +
                    "'version' INTEGER NOT NULL, " +
                    "'secure' INTEGER NOT NULL, " +
                    "'discard' INTEGER NOT NULL, " +
                    "'httpOnly' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('uri', 'name'))")
        }
    }

    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // type holds SearchParamType names written by Converters, so renaming an enum constant
            // makes old rows fail to read.
            database.execSQL("CREATE TABLE 'search_param' (" +
                    "'id' INTEGER NOT NULL, " +
                    "'createdTimestamp' INTEGER NOT NULL, " +
                    "'type' TEXT NOT NULL, " +
                    "'searchParam' TEXT NOT NULL, " +
                    "PRIMARY KEY ('id'))")
        }
    }

    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE 'recently_viewed_property' (" +
                    "'propertyId' INTEGER NOT NULL, " +
                    "'timestamp' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('propertyId'))")
        }
    }

    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // query alone is the key, so the same query text with a different filterType shares
            // one row.
            database.execSQL("CREATE TABLE 'recent_search' (" +
                    "'query' TEXT NOT NULL, " +
                    "'filterType' TEXT NOT NULL, " +
                    "'jsonString' TEXT NOT NULL, " +
                    "'timestamp' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('query'))")
        }
    }

    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // mobile_config and, in the next step, cache share the same shape of id, jsonString
            // and timestamp.
            database.execSQL("CREATE TABLE 'mobile_config' (" +
                    "'id' TEXT NOT NULL, " +
                    "'jsonString' TEXT NOT NULL, " +
                    "'timestamp' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('id'))")
        }
    }

    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE 'cache' (" +
                    "'id' TEXT NOT NULL, " +
                    "'jsonString' TEXT NOT NULL, " +
                    "'timestamp' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('id'))")
        }
    }

    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only mortgageTermsId is nullable here; downPaymentPercentage is REAL while homePrice
            // is INTEGER.
            database.execSQL("CREATE TABLE 'mortgage' (" +
                    "'propertyId' TEXT NOT NULL, " +
                    "'homePrice' INTEGER NOT NULL, " +
                    "'zipCode' TEXT NOT NULL, " +
                    "'countryCodeId' TEXT NOT NULL, " +
                    "'mortgageTermsId' INTEGER, " +
                    "'downPaymentPercentage' REAL NOT NULL, " +
                    "PRIMARY KEY ('propertyId'))")
        }
    }

    val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing mortgage rows get NULL hoaDues.
            database.execSQL("ALTER TABLE mortgage ADD COLUMN hoaDues INTEGER")
        }
    }

    /**
     * This statsD id has no AUTOINCREMENT, unlike the table created in 17 to 18.
     */
    val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // statsD and statsDCounter are created here, dropped again in 16 to 17 and created
            // anew in 17 to 18. The steps stay so installs at 13 to 15 still have a path to 18.
            database.execSQL("CREATE TABLE 'statsD' (" +
                    "'id' INTEGER NOT NULL, " +
                    "'eventId' TEXT NOT NULL, " +
                    "'startTimeMS' INTEGER NOT NULL, " +
                    "'endTimeMS' INTEGER NOT NULL, " +
                    "PRIMARY KEY ('id'))")
        }
    }

    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Same id-only key without AUTOINCREMENT as statsD in 13 to 14.
            database.execSQL("CREATE TABLE 'statsDCounter' (" +
                    "'id' INTEGER NOT NULL, " +
                    "'eventName' TEXT NOT NULL, " +
                    "PRIMARY KEY ('id'))")
        }
    }

    val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Removes every recent_search row but keeps the table and its columns, so this step
            // changes data only, not schema.
            database.execSQL("DELETE FROM 'recent_search'")
        }
    }

    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS lets this run whether or not earlier steps created the tables.
            database.execSQL("DROP TABLE IF EXISTS 'statsD'")
            database.execSQL("DROP TABLE IF EXISTS 'statsDCounter'")
        }
    }

    /**
     * Only installs at 17 or lower run this; a new install gets both tables from the entities
     * directly.
     */
    val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // StatsDDAO and StatsDCounterDAO read and write these tables again. The columns match
            // StatsDEntity and StatsDCounterEntity, whose ids Room assigns on insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS `statsD` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `startTimeMS` INTEGER NOT NULL, `endTimeMS` INTEGER NOT NULL)")
            // AUTOINCREMENT means SQLite never reuses an id freed by a delete; IF NOT EXISTS
            // leaves a table already present untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS `statsDCounter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL)")
        }
    }

    // If adding a new migration, make sure to add it at the end of this list.
    val listOfMigrations: List<Migration> by lazy {
        // Each entry moves the schema up one version. An install at version 9 runs 9 to 10 through
        // 17 to 18 in turn, nine steps, before the database opens.
        listOf(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18
        )
    }
}
