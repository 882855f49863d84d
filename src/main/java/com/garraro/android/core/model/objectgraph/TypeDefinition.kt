/*
 * Pairs one type name with its attribute names, kept in payload order.
 */
package com.garraro.android.core.model.objectgraph

data class TypeDefinition(
    val name: String,
    val fields: List<String>
)
