/*
 * Contract for enums that each expose a string tag.
 */
package com.garraro.android.model

interface StageFlowEnum {

    val tag: String
}
