/*
 * Lets Room store Date as a Long and SearchParamType as a String, converting both ways.
 */
package com.garraro.android.persistence.room

import androidx.room.TypeConverter
import com.garraro.android.persistence.room.entity.SearchParamType
import java.util.Date

/**
 * Class That manages converting types to storable types into
 * our Room db
 */
class Converters {
    @TypeConverter
    fun fromTimeStamp(value: Long?): Date? {
        // Epoch milliseconds; null stays null.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toTimeStamp(date: Date?): Long? {
        return date?.time
    }

    /**
     * Matches stored text against constant names as written by toSearchParamType; unknown text
     * throws IllegalArgumentException.
     */
    @TypeConverter
    fun fromSearchParamType(value: String) = enumValueOf<SearchParamType>(value)
    @TypeConverter
    fun toSearchParamType(searchParamType: SearchParamType) = searchParamType.name
}
