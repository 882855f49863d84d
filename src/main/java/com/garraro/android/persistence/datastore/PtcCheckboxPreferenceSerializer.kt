/*
 * Reads and writes PtcFinancingCheckboxList as protobuf bytes for DataStore; a stream that fails
 * to parse is logged and replaced by the empty default list rather than failing the read.
 */
package com.garraro.android.persistence.datastore

import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.garraro.android.persistence.PtcFinancingCheckboxList
import java.io.InputStream
import java.io.OutputStream

/**
 * Serializer used when storing PtcFinancingCheckboxList in the Datastore
 */
object PtcCheckboxPreferenceSerializer : Serializer<PtcFinancingCheckboxList> {
    /**
     * A getter, so the default instance is fetched on each access instead of being held in a
     * field.
     */
    override val defaultValue: PtcFinancingCheckboxList
        get() = PtcFinancingCheckboxList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): PtcFinancingCheckboxList {
        return try {
            PtcFinancingCheckboxList.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            exception.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: PtcFinancingCheckboxList, output: OutputStream) = t.writeTo(output)
}
