/*
 * Keeps chat-session and video-view state in Android SharedPreferences and exposes each value as a
 * Kotlin property with its own ReadWriteProperty delegate. The access token, user id, last-played
 * time and daily view count are stored in the global preferences. The contact-info flag is stored
 * in the per-user preferences. Reading a property checks whether its key is present and returns
 * either the stored value or the delegate's default. Assigning a property passes the key and the
 * new value to the set extension on SharedPreferences.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AskRedfinChatSPAO(
    userSharedPreferences: UserSharedPreferences,
    globalPrefAccessor: GlobalSharedPreferences,
) {

    /**
     * Both constructor arguments are used only through the SharedPreferences interface. Which of
     * these two stores a delegate receives decides where its value is kept.
     */
    private val globalPreferences: SharedPreferences = globalPrefAccessor
    private val userPreferences: SharedPreferences = userSharedPreferences

    /**
     * Reads return the empty default until a token has been written under USER_ACCESS_TOKEN in the
     * global store.
     */
    var userAccessTokenForChatSession: String by UserAccessTokenDelegate(
        globalPreferences,
        USER_ACCESS_TOKEN,
        ""
    )

    var userIdForChatSession: String by UserIdDelegate(
        globalPreferences,
        USER_ID,
        ""
    )

    /**
     * Reads 0L when nothing is stored. After a time is assigned, the getLong branch returns that
     * stored value.
     */
    var timeOfLastVideoPlayed: Long by TimeOfLastVideoPlayedDelegate(
        globalPreferences,
        TIME_OF_LAST_VIDEO_PLAYED_KEY,
            0L
    )

    /**
     * Kept in the global store, so the count is not separated by the user store.
     */
    var numOfVideoViewsToday: Int by NumOfVideoViewsTodayDelegate(
        globalPreferences,
        NUM_VIDEO_VIEWS_TODAY_KEY,
        0
    )

    /**
     * This is the only property backed by the user store instead of the global one. It reads false
     * until it is assigned.
     */
    var hasSubmittedContactInfo: Boolean by HasSubmittedContactInfoDelegate(
        userPreferences,
        HAS_SUBMITTED_CONTACT_INFO,
        false
    )

    /**
     * Binds one key in one store to a String property. The key and store are fixed when the
     * delegate is created.
     */
    private class UserAccessTokenDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: String,

        ) : ReadWriteProperty<Any, String> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): String = with(preferences) {
            // The when subject is the constant String::class, so only the String branch matches
            // and getString reads the key. Because contains(key) has just been checked, the null
            // fallback is not returned for a stored string. If the key holds another type,
            // getString throws ClassCastException.
            return if (preferences.contains(key)) {
                when (String::class) {
                    Boolean::class -> getBoolean(key, false)
                    Float::class -> getFloat(key, -1f)
                    Int::class -> getInt(key, -1)
                    Long::class -> getLong(key, -1)
                    String::class -> getString(key, null)
                    LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as String
            } else {
                // When the key is absent, the constructor default is returned and nothing is
                // written to the store.
                defaultValue
            }
        }

        // Writes pass the same key that getValue reads, so a later read sees the new value.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = preferences.set(key, value)
    }

    private class UserIdDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: String,

        ) : ReadWriteProperty<Any, String> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): String = with(preferences) {
            // This getter follows the same path as the access-token delegate: the String branch is
            // chosen, and the default is returned when the key is absent.
            return if (preferences.contains(key)) {
                when (String::class) {
                    Boolean::class -> getBoolean(key, false)
                    Float::class -> getFloat(key, -1f)
                    Int::class -> getInt(key, -1)
                    Long::class -> getLong(key, -1)
                    String::class -> getString(key, null)
                    LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as String
            } else {
                defaultValue
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = preferences.set(key, value)
    }

    private class TimeOfLastVideoPlayedDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long,

    ) : ReadWriteProperty<Any, Long> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): Long = with(preferences) {
            return if (preferences.contains(key)) {
                // The subject is Long::class, so getLong reads the key. A value stored under this
                // key as an Int would make getLong throw ClassCastException.
                when (Long::class) {
                    Boolean::class -> getBoolean(key, false)
                    Float::class -> getFloat(key, -1f)
                    Int::class -> getInt(key, -1)
                    Long::class -> getLong(key, -1)
                    String::class -> getString(key, null)
                    LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as Long
            } else {
                defaultValue
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) = preferences.set(key, value)
    }

    private class NumOfVideoViewsTodayDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Int,

        ) : ReadWriteProperty<Any, Int> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): Int = with(preferences) {
            return if (preferences.contains(key)) {
                // The subject is Int::class, so getInt reads the key. For example, after a value
                // of 3 is assigned, this returns 3. Before any write, the default of 0 is returned
                // instead.
                when (Int::class) {
                    Boolean::class -> getBoolean(key, false)
                    Float::class -> getFloat(key, -1f)
                    Int::class -> getInt(key, -1)
                    Long::class -> getLong(key, -1)
                    String::class -> getString(key, null)
                    LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as Int
            } else {
                defaultValue
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = preferences.set(key, value)
    }

    private class HasSubmittedContactInfoDelegate(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Boolean,
        ): ReadWriteProperty<Any, Boolean> {

        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): Boolean = with(preferences) {
            return if (preferences.contains(key)) {
                // The subject is Boolean::class, so getBoolean reads the key. The false fallback
                // only applies if the key disappears between the two calls.
                when (Boolean::class) {
                    Boolean::class -> getBoolean(key, false)

                    Float::class -> getFloat(key, -1f)
                    Int::class -> getInt(key, -1)
                    Long::class -> getLong(key, -1)
                    String::class -> getString(key, null)
                    LongArray::class -> getString(key, "").toLongArray()
                    else -> throw UnsupportedOperationException("Invalid SharedPrefs value type")
                } as Boolean
            } else {
                defaultValue
            }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = preferences.set(key, value)
    }

}

/**
 * These are the preference keys. If one is changed, previously stored values stop being found, and
 * their getters fall back to defaults because contains(key) is false.
 */
private const val HAS_SUBMITTED_CONTACT_INFO = "has_submitted_contact_info"

private const val NUM_VIDEO_VIEWS_TODAY_KEY = "num_video_views_today_key"

private const val TIME_OF_LAST_VIDEO_PLAYED_KEY = "time_of_last_video_played_key"

private const val USER_ACCESS_TOKEN = "user_access_token"

private const val USER_ID = "user_id"
