/*
 * Contract for enum-like types that expose a string tag.
 */
package com.garraro.android.core.model

interface StageFlowEnum {
    val tag: String
}
