/*
 * Wraps a form component state in a tree of child structures and answers questions about the whole
 * tree. flattenStructure lists the root state first, followed by the states of the descendants,
 * and both hasValidChildren and ffComponentEmail scan that list. The getters read each state's
 * current value on every access, so edits to the components show up without rebuilding the list.
 */
package com.garraro.android.feature.fastforms.uimodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garraro.android.feature.fastforms.enums.FFPiiType
import com.garraro.android.feature.fastforms.models.FFComponent
import com.garraro.android.util.OpenForTest
import com.garraro.android.util.extensions.selectRecursive

data class FFPopulatedStructure(
    val ffComponent: MutableState<FFComponent>,
    val childComponents: SnapshotStateList<FFPopulatedStructure> = mutableStateListOf()
) {
    @OpenForTest
    val flattenStructure: List<MutableState<FFComponent>> by lazy {
        // Built once on first access, so child structures added to childComponents afterwards are
        // not included.
        mutableListOf<MutableState<FFComponent>>().apply {
            add(ffComponent)

            addAll(
                childComponents
                    .asSequence()
                    .selectRecursive { it.childComponents.asSequence() }
                    .toList()
                    .map {
                        it.ffComponent
                    }
            )
        }
    }

    val hasValidChildren: Boolean
        get() = flattenStructure.all {
            with(it.value) {
                // Optional or hidden components pass without running isValid.
                !fieldIsRequired || hideComponent || this.isValid()
            }
        }

    val ffComponentEmail: FFComponent?
        get() = flattenStructure.firstOrNull {
            it.value.ffPiiType == FFPiiType.Email && it.value.isValid()
        }?.value

    init {
        ffComponent.value.initHiddenState()
    }
}
