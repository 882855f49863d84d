/*
 * Wraps a form component in Compose state along with its child structures, and answers questions
 * about the whole tree. Both properties read a lazily built flat list holding this component's
 * state first, then every descendant's. The list is built once, on first access, so children added
 * to childComponents afterwards are not included.
 */
package com.garraro.android.core.feature.fastforms.uimodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.garraro.android.core.feature.fastforms.enums.FFPiiType
import com.garraro.android.core.feature.fastforms.models.FFComponent
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.extensions.selectRecursive

data class FFPopulatedStructure(
    val ffComponent: MutableState<FFComponent>,
    val childComponents: SnapshotStateList<FFPopulatedStructure> = mutableStateListOf(),
) {
    /**
     * Runs only once, at construction, on the component value held at that moment.
     */
    init {
        ffComponent.value.initHiddenState()
    }

    @OpenForTest
    val flattenStructure by lazy {
        mutableListOf(ffComponent).apply {
            val childModels = childComponents.asSequence()
                .selectRecursive { it.childComponents.asSequence() }
                .toList()
                .map { it.ffComponent }
            addAll(childModels)
        }
    }

    val hasValidChildren: Boolean
        get() = flattenStructure.all { componentMutableState ->
            val component = componentMutableState.value
            // Optional or hidden components count as valid, so only visible required fields can
            // fail.
            if (component.fieldIsRequired && !component.hideComponent) {
                component.isValid()
            } else {
                true
            }
        }

    /**
     * Null when no Email-typed component currently passes validation.
     */
    val ffComponentEmail: FFComponent?
        get() = flattenStructure
            .find { componentMutableState ->
                componentMutableState.value.let { component ->
                    component.ffPiiType == FFPiiType.Email && component.isValid()
                }
            }
            ?.value
}
