/*
 * Streams MlsStatus to and from JSON with Gson's reader and writer directly, without building a
 * JsonElement tree. Writing produces either the two-member object or a null, and reading branches
 * on the type of the next token.
 */
package com.garraro.android.core.net.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.garraro.android.core.model.MlsStatus

/**
 * An MlsStatus is written as {"id":..,"display":..}. It is read from that form, or from a bare id,
 * which is looked up among the known statuses (MlsStatus.getManager()).
 */
class MlsStatusTypeAdapter : TypeAdapter<MlsStatus>() {
    override fun write(out: JsonWriter, value: MlsStatus?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("id").value(value.id)
        out.name("display").value(value.displayName)
        out.endObject()
    }

    override fun read(reader: JsonReader): MlsStatus? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // A STRING token is parsed with nextLong too, so "130" is read as 130, but non-numeric
            // text throws a NumberFormatException.
            JsonToken.NUMBER, JsonToken.STRING -> {
                val id = reader.nextLong()
                // An id that the manager does not know still yields a status, with that id and a
                // null display.
                MlsStatus.getManager().findById(id) ?: MlsStatus(id, null)
            }
            else -> {
                val status = MlsStatus()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Members may come in any order and unknown ones are skipped; a missing id
                    // leaves whatever the no-arg MlsStatus() constructor set.
                    when (reader.nextName()) {
                        "id" -> status.id = reader.nextLong()
                        "display" -> status.setDisplay(
                            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); null } else reader.nextString()
                        )
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                status
            }
        }
    }
}
