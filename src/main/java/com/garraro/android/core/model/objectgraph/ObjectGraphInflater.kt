package com.garraro.android.core.model.objectgraph

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.logging.Logger
import java.util.Collections
import java.util.IdentityHashMap

private const val LOG_TAG = "ObjectGraphInflater"

/**
 * Expands a compact JSON graph. Typed objects hold values by position in __atts, named by
 * typeDefinitions[__t_idx]. Objects tagged __g_id can be shared through {"$ref": id}.
 */
class ObjectGraphInflater(
    private val rootElement: JsonElement,
    private val typeDefinitions: List<TypeDefinition>,
    private val jsonSanitizerManager: JsonSanitizerManager?,
) {
    private val globalObjects: MutableMap<String, JsonObject> = mutableMapOf()
    private val inflatedObjects: MutableMap<String, JsonObject> = mutableMapOf()
    private val objectsInWalk: MutableSet<JsonObject> =
        Collections.newSetFromMap(IdentityHashMap<JsonObject, Boolean>())

    /**
     * The order matters. Unpacking comes first so that sanitized objects are the ones recorded.
     * All globals are recorded before inflating, so a reference to a later object still resolves.
     * Computed once.
     */
    val inflatedRoot: JsonElement by lazy {
        // Make a copy to avoid potential side-effects
        val root = rootElement.deepCopy()

        root
            // unpack typed objects and sanitize if necessary
            .unpackTypedObjects()
            .also { globalRoot ->
                // Keep track of all global objects
                globalRoot.recordGlobalObjects()
            }
            // inflate all references
            .inflate()
    }

    private fun JsonElement.recordGlobalObjects() = transformObjects { obj: JsonObject ->
        if (obj.has(GLOBAL_ID)) {
            // A duplicate id overwrites the earlier entry, so the last object seen wins.
            val globalObjectId = obj[GLOBAL_ID].asString
            globalObjects[globalObjectId] = obj
        }

        obj
    }

    private fun JsonElement.inflate(): JsonElement = transformObjects { obj: JsonObject ->
        when {
            // A $ref object is replaced by its target, so any other keys on it are dropped.
            obj.has(REFERENCE) -> {
                val ref = obj[REFERENCE].asString

                // Remove the reference key
                obj.remove(REFERENCE)

                // Either get a value we've inflated previously
                inflatedObjects[ref] ?:
                // Or inflate the object we've found
                globalObjects[ref]?.let { target ->
                    target
                        .inflate()
                        .let { inflatedTarget ->
                            inflatedTarget.recordInflatedObject(ref)
                        }
                }
                // For whatever reason we didn't find an object to inflate, return the object as is
                ?: obj.also {
                    Logger.exception(
                        LOG_TAG,
                        "No global object found for reference $ref"
                    )
                }
            }
            obj.has(GLOBAL_ID) -> {
                val id = obj[GLOBAL_ID].asString
                // Remove the ID key
                obj.remove(GLOBAL_ID)

                // Either get a value we've inflated previously
                inflatedObjects[id] ?:
                // Or inflate the object itself
                obj
                    .inflate()
                    .let { it.recordInflatedObject(id) }
            }
            else -> obj
        }
    }

    private fun JsonElement.unpackTypedObjects(): JsonElement = transformObjects { obj ->
        if (obj.has(TYPE_INDEX)) {
            // The index must be within typeDefinitions, and __atts must not be longer than its
            // fields. For example, fields [a, b] and atts [1, 2] give {"a":1,"b":2}. With atts
            // [1], b is simply absent.
            val typeDefinition = typeDefinitions[obj[TYPE_INDEX].asInt]

            // Some typed objects may not have all the fields. Create a empty array if not found
            val atts = obj.takeIf { it.has(ATTRIBUTES) }?.get(ATTRIBUTES)?.asJsonArray
                ?: JsonArray()

            // Remove typed object attributes
            obj.remove(TYPE_INDEX)
            obj.remove(ATTRIBUTES)

            // Copy array elements into json object
            repeat(atts.size()) { i ->
                obj.add(typeDefinition.fields[i], atts[i])
            }

            // Apply sanitizers
            // TODO: Do we need to treat an exception here?
            jsonSanitizerManager?.getSanitizer(typeDefinition.name)?.sanitize(obj) ?: obj
        } else {
            obj
        }
    }

    // Records the element under the given id if it is an object; otherwise logs and yields an empty object
    private fun JsonElement.recordInflatedObject(globalObjectId: String): JsonObject {
        return if (isJsonObject) {
            asJsonObject.also { inflatedObjects[globalObjectId] = it }
        } else {
            Logger.exception(LOG_TAG, "Attempting to recordInflatedObject inflation for non-object")
            // The empty object is not cached, so a later reference to this id inflates it again.
            JsonObject()
        }
    }

    /**
     * Transforms the parent before its children. Children are then walked on whatever object the
     * transformer returned, and array slots are replaced in place.
     */
    private fun JsonElement.transformObjects(objectTransformer: (JsonObject) -> JsonObject): JsonElement {
        return transform(
            arrayTransformer = { jsonArray ->
                repeat(jsonArray.size()) { i ->
                    jsonArray[i] = jsonArray[i].transformObjects(objectTransformer)
                }

                jsonArray
            },
            objectTransformer = { jsonObject ->
                objectTransformer(jsonObject)
                    .apply {
                        // An object already being walked further up is left as is, so a cycle ends.
                        if (objectsInWalk.add(this)) {
                            // Writes each transformed child back under the same key.
                            entrySet().forEach { (key, childValue) ->
                                add(key, childValue.transformObjects(objectTransformer))
                            }
                            objectsInWalk.remove(this)
                        }
                    }
            },
        )
    }

    private fun JsonElement.transform(
        arrayTransformer: (JsonArray) -> JsonElement = { it },
        objectTransformer: (JsonObject) -> JsonElement = { it },
        primitiveTransformer: (JsonPrimitive) -> JsonElement = { it },
        nullTransformer: (JsonNull) -> JsonElement = { it },
    ): JsonElement {
        return when {
            isJsonArray -> asJsonArray.let(arrayTransformer)
            isJsonObject -> asJsonObject.let(objectTransformer)
            isJsonPrimitive -> asJsonPrimitive.let(primitiveTransformer)
            isJsonNull -> asJsonNull.let(nullTransformer)
            else -> {
                Logger.exception(LOG_TAG, "Unknown JSON type")
                // Falls back to JsonNull for any element that is none of the four JSON kinds.
                JsonNull.INSTANCE
            }
        }
    }
}
