/*
 * Stores and loads DeepLinkInfo as protobuf bytes for DataStore, which calls readFrom on load and
 * writeTo on each update; bytes that fail to parse fall back to the empty default message.
 */
package com.garraro.android.persistence.datastore

import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.garraro.android.persistence.DeepLinkInfo
import java.io.InputStream
import java.io.OutputStream

/**
 * Serializer used when storing DeepLinkInfo in the Datastore
 */
object DeepLinkInfoSerializer : Serializer<DeepLinkInfo> {
    override val defaultValue: DeepLinkInfo = DeepLinkInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): DeepLinkInfo {
        return try {
            DeepLinkInfo.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // The parse failure is swallowed here with nothing logged, unlike the two sibling
            // serializers.
            defaultValue
        }
    }

    override suspend fun writeTo(t: DeepLinkInfo, output: OutputStream) = t.writeTo(output)
}
