/*
 * Rebuilds a JSON object graph from a compact tree. Typed objects get their positional attributes
 * turned into named fields, which may then be sanitized. Objects with a global id are collected by
 * id, and references are replaced by the inflated object of that id. The lazy inflatedRoot runs
 * these passes in order over a deep copy, each through transformObjects, which edits arrays and
 * objects in place and visits a parent before its children. The id maps and walk set persist
 * across passes, so one instance inflates its root once.
 */
package com.garraro.android.model.objectgraph

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.garraro.android.logging.Logger
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager
import java.util.Collections
import java.util.IdentityHashMap

private const val LOG_TAG = "ObjectGraphInflater"

private const val TYPE_INDEX = "__t_idx"
private const val ATTRIBUTES = "__atts"
private const val GLOBAL_ID = "__g_id"
private const val REFERENCE = "\$ref"

/**
 * Expands typed objects into named fields, collects objects carrying a global id
 * and replaces references with the inflated objects they point to.
 */
internal class ObjectGraphInflater(
    private val rootElement: JsonElement,
    private val typeDefinitions: List<TypeDefinition>,
    private val jsonSanitizerManager: JsonSanitizerManager?
) {
    /**
     * Maps an id to its object after unpacking, with the global id key still present; it is filled
     * before inflate starts, so a reference may point to an object that appears later, and a
     * duplicate id keeps the last one seen.
     */
    private val globalObjects = mutableMapOf<String, JsonObject>()
    /**
     * Maps an id to its finished object, so each id is inflated once and every reference to it
     * receives the same JsonObject instance.
     */
    private val inflatedObjects = mutableMapOf<String, JsonObject>()
    /**
     * Identity-based because Gson's JsonObject equality compares contents, and distinct objects
     * with equal members must still be tracked separately.
     */
    private val objectsInWalk: MutableSet<JsonObject> =
        Collections.newSetFromMap(IdentityHashMap<JsonObject, Boolean>())

    val inflatedRoot: JsonElement by lazy {
        val rootElement = rootElement.deepCopy()
        // Unpacking runs first so recorded global objects, and what references resolve to, already
        // carry named and sanitized fields.
        val untypedRoot = unpackTypedObjects(rootElement)
        val recordedRoot = recordGlobalObjects(untypedRoot)
        inflate(recordedRoot)
    }

    private fun unpackTypedObjects(element: JsonElement): JsonElement {
        return transformObjects(element) { jsonObject ->
            if (jsonObject.has(TYPE_INDEX)) {
                // The index selects a definition by position; an index outside typeDefinitions
                // throws.
                val typeDefinition = typeDefinitions[jsonObject[TYPE_INDEX].asInt]
                val attributes = if (jsonObject.has(ATTRIBUTES)) {
                    jsonObject[ATTRIBUTES].asJsonArray
                } else {
                    JsonArray()
                }
                jsonObject.remove(TYPE_INDEX)
                jsonObject.remove(ATTRIBUTES)
                // Attributes pair with field names by position, e.g. fields [id, name] and
                // attributes [7, "a"] give {"id":7,"name":"a"}; fields without an attribute stay
                // absent.
                for (i in 0 until attributes.size()) {
                    jsonObject.add(typeDefinition.fields[i], attributes[i])
                }

                // Without a manager, or a sanitizer for this type name, the unpacked object is
                // kept.
                jsonSanitizerManager
                        ?.getSanitizer(typeDefinition.name)
                        ?.sanitize(jsonObject)
                        ?: jsonObject
            } else {
                jsonObject
            }
        }
    }

    private fun inflate(element: JsonElement): JsonElement {
        return transformObjects(element) { jsonObject ->
            when {
                jsonObject.has(REFERENCE) -> {
                    val id = jsonObject[REFERENCE].asString
                    jsonObject.remove(REFERENCE)
                    inflatedObjects[id] ?: run {
                        val globalObject = globalObjects[id]
                        if (globalObject != null) {
                            // The target still holds its global id, so the global-id branch
                            // records it during this call; a self-reference met in that walk finds
                            // the target in objectsInWalk and resolves to it, closing the cycle.
                            val recordedObject = inflate(globalObject)
                            recordInflatedObject(recordedObject, id)
                        } else {
                            Logger.exception(
                                LOG_TAG,
                                "No global object found for reference $id"
                            )
                            jsonObject
                        }
                    }
                }
                jsonObject.has(GLOBAL_ID) -> {
                    val id = jsonObject[GLOBAL_ID].asString
                    // Removing the id before the recursive inflate makes that call take the plain
                    // branch and walk the children instead of repeating this one.
                    jsonObject.remove(GLOBAL_ID)
                    inflatedObjects[id] ?: run {
                        val recordedJson = inflate(jsonObject)
                        recordInflatedObject(recordedJson, id)
                    }
                }
                else -> jsonObject
            }
        }
    }

    private fun recordGlobalObjects(element: JsonElement): JsonElement {
        return transformObjects(element) { jsonObject ->
            if (jsonObject.has(GLOBAL_ID)) {
                val id = jsonObject[GLOBAL_ID].asString
                globalObjects[id] = jsonObject
            }
            jsonObject
        }
    }

    /**
     * Only objects are cached; anything else is logged and replaced by an empty object that is not
     * cached.
     */
    private fun recordInflatedObject(element: JsonElement, id: String): JsonObject {
        return if (element.isJsonObject) {
            element.asJsonObject.also { inflatedObjects[id] = it }
        } else {
            Logger.exception(
                LOG_TAG,
                "Attempting to recordInflatedObject inflation for non-object"
            )
            JsonObject()
        }
    }

    private fun transformObjects(
        element: JsonElement,
        objectTransformer: (JsonObject) -> JsonObject
    ): JsonElement {
        return transform(
            element = element,
            arrayTransformer = { jsonArray ->
                (0 until jsonArray.size()).forEach { i ->
                    jsonArray[i] = transformObjects(jsonArray[i], objectTransformer)
                }
                jsonArray
            },
            objectTransformer = { jsonObject ->
                val transformedObject = objectTransformer(jsonObject)
                // An object already being walked further up is returned as is, so a cycle ends.
                if (objectsInWalk.add(transformedObject)) {
                    // Recursion goes into the entries of the transformer's result, so fields it
                    // added are visited too.
                    transformedObject.entrySet().forEach { entry ->
                        transformedObject.add(entry.key, transformObjects(entry.value, objectTransformer))
                    }
                    objectsInWalk.remove(transformedObject)
                }
                transformedObject
            }
        )
    }

    /**
     * Dispatches on the element's kind; each handler not passed in returns the element unchanged.
     */
    private fun transform(
        element: JsonElement,
        arrayTransformer: (JsonArray) -> JsonElement = { it },
        objectTransformer: (JsonObject) -> JsonElement = { it },
        primitiveTransformer: (JsonPrimitive) -> JsonElement = { it },
        nullTransformer: (JsonNull) -> JsonElement = { it }
    ): JsonElement {
        return when {
            element.isJsonArray -> arrayTransformer(element.asJsonArray)
            element.isJsonObject -> objectTransformer(element.asJsonObject)
            element.isJsonPrimitive -> primitiveTransformer(element.asJsonPrimitive)
            element.isJsonNull -> nullTransformer(element.asJsonNull)
            else -> {
                Logger.exception(LOG_TAG, "Unknown JSON type")
                JsonNull.INSTANCE
            }
        }
    }
}
