package com.garraro.android.repo.tabs

//How enum ids are for Tab pages
enum class TabPageEnum(val id: Int) {
    /**
     * These ids are persisted, so changing one misreads previously stored tabs.
     */
    MAP(0), LIST(1), NEW_HOMES(2), MY_HOME(3), MY_REDFIN(4), MY_FAVORITES(5)
}
