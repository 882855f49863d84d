/*
 * Exposes two onboarding flags stored in shared preferences. hasShownAppOnboarding goes through an
 * inline ReadWriteProperty that returns false until its key is present and then reads the stored
 * boolean. hasShownProjectPhoenixAppOnboarding instead passes the preferences, its own key and a
 * false default to DirectAccessSPAOBooleanDelegate1.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class AppOnboardingSPAO(globalSharedPreferences: GlobalSharedPreferences) {

    // Reads the stored value by its declared type, or the default when the key is absent.
    private val hasShownAppOnboardingDelegate = object : ReadWriteProperty<Any, Boolean> {
        private val preferences: SharedPreferences = globalSharedPreferences
        // Same literal as HAS_SHOWN_APP_ONBOARDING_KEY, which is private to its own file and so is
        // not referenced here.
        private val key: String = "HAS_SHOWN_APP_ONBOARDING_KEY"
        private val default: Boolean = false

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            // Until the key is written, the flag reads false.
            if (!preferences.contains(key)) {
                return default
            }
            val valueClass: KClass<*> = Boolean::class
            // valueClass is always Boolean::class, so the getBoolean branch supplies the result.
            return when (valueClass) {
                Boolean::class -> preferences.getBoolean(key, false)
                Float::class -> preferences.getFloat(key, -1.0f) as Boolean
                Int::class -> preferences.getInt(key, -1) as Boolean
                Long::class -> preferences.getLong(key, -1L) as Boolean
                String::class -> preferences.getString(key, null) as Boolean
                LongArray::class -> preferences.getString(key, "").toLongArray() as Boolean
                else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences.set(key, value)
        }
    }

    /**
     * Each read and each write of this property calls the object's getValue and setValue.
     */
    var hasShownAppOnboarding: Boolean by hasShownAppOnboardingDelegate

    /**
     * Set once the Project Phoenix onboarding flow has been shown; false until then.
     */
    var hasShownProjectPhoenixAppOnboarding: Boolean by DirectAccessSPAOBooleanDelegate1(
        globalSharedPreferences,
        "HAS_SHOWN_PROJECT_PHOENIX_APP_ONBOARDING_KEY",
        false
    )
}
