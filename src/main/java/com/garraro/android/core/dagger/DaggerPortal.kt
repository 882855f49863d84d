package com.garraro.android.core.dagger

/**
 * This class is meant as a way to perform and compile-check dependency injection outside
 * of the usual fragment and activity type objects, which automatically do some Dagger
 * stuff for us.
 */
object DaggerPortal {

    /**
     * This function is a little silly, just returns what you give it.  But it's a quick way to do injection.
     *
     * Call it like this:
     * ```
     * val userManager = DaggerPortal.enter<UserManager>(UserManagerImpl())
     * ```
     *
     * Setup `UserManagerImpl` like this:
     * ```
     * override fun doFun(): Unit {
     *     val prefs: SharedPreferences = DaggerPortal.enter<SharedPreferences>(application.getSharedPreferences(...))
     * }
     * ```
     *
     * Notes:
     *  - Dagger Portal does not try to keep track of any state, it just creates objects in a Dagger way.
     */
    fun <T> enter(daggerObject: T) = daggerObject
}
