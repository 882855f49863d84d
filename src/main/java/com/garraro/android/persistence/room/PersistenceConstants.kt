package com.garraro.android.persistence.room

/**
 * Constants that will help with persisting our data
 */
object PersistenceConstants {
    /**
     * These are file names on disk; changing one opens a different, empty database.
     */
    const val REDFIN_DB_NAME = "redfin_main_db"
    const val SEARCH_DB_NAME = "search_db"
}
