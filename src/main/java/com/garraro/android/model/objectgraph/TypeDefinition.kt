/*
 * Type name plus field names ordered to match attribute positions.
 */
package com.garraro.android.model.objectgraph

internal data class TypeDefinition(
    val name: String,
    val fields: List<String>
)
