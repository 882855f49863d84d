/*
 * Two label placements, Start or End, with no other option defined.
 */
package com.garraro.android.uikit.blueprint.compose

enum class LabelPlacement { Start, End }
