/*
 * Declares the main Room database: its thirteen entity tables, its schema version, the converters
 * Room applies to their columns, and thirteen DAO accessors. Room generates the concrete subclass,
 * and Factory builds it under the main database name with every step from SchemaMigrations
 * registered. On first open, Room compares the stored version with database_version, runs the
 * chain of migrations between them, then checks the resulting tables against the entity classes. A
 * table change therefore needs a matching entity change, a migration and a version bump together.
 */
package com.garraro.android.persistence.room

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.garraro.android.persistence.room.dao.CacheDAO
import com.garraro.android.persistence.room.dao.CommuteDAO
import com.garraro.android.persistence.room.dao.CookieDao
import com.garraro.android.persistence.room.dao.LoginDAO
import com.garraro.android.persistence.room.dao.MobileConfigDAO
import com.garraro.android.persistence.room.dao.MortgageDAO
import com.garraro.android.persistence.room.dao.RecentSearchDao
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO
import com.garraro.android.persistence.room.dao.SearchParamDao
import com.garraro.android.persistence.room.dao.StatsDCounterDAO
import com.garraro.android.persistence.room.dao.StatsDDAO
import com.garraro.android.persistence.room.dao.ViewedOffMarketHomesDAO
import com.garraro.android.persistence.room.entity.CacheEntity
import com.garraro.android.persistence.room.entity.CommuteEntity
import com.garraro.android.persistence.room.entity.CookieEntity
import com.garraro.android.persistence.room.entity.LoginEntity
import com.garraro.android.persistence.room.entity.MobileConfigEntity
import com.garraro.android.persistence.room.entity.MortgageEntity
import com.garraro.android.persistence.room.entity.RecentSearchEntity
import com.garraro.android.persistence.room.entity.RecentlyViewedEntity
import com.garraro.android.persistence.room.entity.RecentlyViewedPropertyEntity
import com.garraro.android.persistence.room.entity.SearchParamEntity
import com.garraro.android.persistence.room.entity.StatsDCounterEntity
import com.garraro.android.persistence.room.entity.StatsDEntity
import com.garraro.android.persistence.room.entity.ViewedOffMarketHomesEntity

/**
 * Main Redfin Room DB.  Contains all tables for the database
 */
@Database(entities =
        [RecentlyViewedEntity::class,
            ViewedOffMarketHomesEntity::class,
            CommuteEntity::class,
            LoginEntity::class,
            CookieEntity::class,
            SearchParamEntity::class,
            RecentlyViewedPropertyEntity::class,
            RecentSearchEntity::class,
            MobileConfigEntity::class,
            CacheEntity::class,
            MortgageEntity::class,
            StatsDEntity::class,
            StatsDCounterEntity::class],
        version = SchemaMigrations.database_version,
        exportSchema = false)

/**
 * Registered on the database, so Date and SearchParamType columns in any entity or DAO here go
 * through Converters.
 */
@TypeConverters(Converters::class)
abstract class RedfinDatabase : RoomDatabase() {
    /**
     * Room implements each accessor; callers get DAOs from a built instance rather than
     * constructing them.
     */
    abstract fun recentlyViewedDAO(): RecentlyViewedDAO
    abstract fun viewedOffMarketDAO(): ViewedOffMarketHomesDAO
    abstract fun commuteDao(): CommuteDAO
    abstract fun loginDao(): LoginDAO
    abstract fun cookieDao(): CookieDao
    abstract fun searchParamDao(): SearchParamDao
    abstract fun recentlyViewedPropertyDAO(): RecentlyViewedPropertyDAO
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun mobileConfigDAO(): MobileConfigDAO
    abstract fun cacheDAO(): CacheDAO
    abstract fun mortgageDAO(): MortgageDAO
    abstract fun statsDDAO(): StatsDDAO
    abstract fun statsDCounterDAO(): StatsDCounterDAO

    object Factory {
        /**
         * Each call returns a new instance over the same database file. With no destructive
         * fallback set, an install at a version lacking a migration path makes the first open
         * throw rather than wipe data.
         */
        fun createNewDatabaseInstance(application: Application): RedfinDatabase =
            Room.databaseBuilder(application,
                    RedfinDatabase::class.java, PersistenceConstants.REDFIN_DB_NAME)
                    .addMigrations(*SchemaMigrations.listOfMigrations.toTypedArray()).build()
    }
}
