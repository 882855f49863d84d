/*
 * Reads and writes RentNoticePreferences as protobuf bytes for DataStore, and supplies the value
 * used when nothing is stored or the stored bytes fail to parse.
 */
package com.garraro.android.persistence.datastore

import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.garraro.android.persistence.RentNoticePreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * Serializer used when storing RentNoticePreferences in the Datastore
 */
object RentalFeesNoticePreferenceSerializer : Serializer<RentNoticePreferences> {
    /**
     * Built once with dismissed set to false, so a missing or corrupt file reads as not dismissed.
     */
    override val defaultValue: RentNoticePreferences = RentNoticePreferences.newBuilder().setDismissed(false).build()

    override suspend fun readFrom(input: InputStream): RentNoticePreferences {
        return try {
            RentNoticePreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            exception.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: RentNoticePreferences, output: OutputStream) = t.writeTo(output)
}
