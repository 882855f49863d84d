/*
 * Builds a Groupie section of selectable rows for one onboarding question and keeps the selection
 * state itself. Multi-select questions get image rows, single-select questions with exactly two
 * options get start-aligned rows, and all other questions get centered rows. Every row shares the
 * section's flag list and one click handler. That handler updates the flags, refreshes the section
 * and reports the chosen options along with the clicked position.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import arrow.core.andThen
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.garraro.android.core.net.retrofit.QuestionType
import com.xwray.groupie.Section

class BrokerageOnboardingSection(
    initialSelectedItems: List<QuestionOptions>,
    question: Question,
    selectedItemsCallback: (List<QuestionOptions>, Int) -> Unit,
) : Section() {

    /**
     * Holds one flag per option, in option order, set by an equality match against the initial
     * selection; for example, options [A, B, C] with initial [B] give [false, true, false].
     */
    private val selectedItems: MutableList<Boolean> = MutableList(question.questionOptions.size) {
        initialSelectedItems.contains(question.questionOptions[it])
    }

    private val isMultiSelect = question.questionType == QuestionType.MULTI_SELECT

    init {
        // The selection runs first, so notifyChanged rebinds the rows against the updated flags.
        // The callback then gets the selected options in option order; for example,
        // singleSelect(2) from [false, true, false] reports [C] and 2.
        renderQuestions(
            question,
            (if (isMultiSelect) ::multiSelect else ::singleSelect) andThen { position ->
                notifyChanged()
                selectedItemsCallback(
                    selectedItems.mapIndexedNotNull { index, selected ->
                        if (selected) {
                            question.questionOptions[index]
                        } else {
                            null
                        }
                    },
                    position
                )
            }
        )
    }

    /**
     * Multi-select toggles the given option without affecting the others.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun multiSelect(index: Int): Int {
        // Toggling index 0 in [false, true, false] gives [true, true, false], which is reported as
        // [A, B].
        selectedItems[index] = !selectedItems[index]
        return index
    }

    /**
     * Single select only allows the user to select one item.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun singleSelect(index: Int): Int {
        for (i in selectedItems.indices) {
            // Every flag is cleared first, so exactly one flag is set afterwards.
            selectedItems[i] = false
        }
        selectedItems[index] = true
        return index
    }

    private fun renderQuestions(question: Question, itemSelectedCallback: (Int) -> Unit) {

        for (option in question.questionOptions) {
            add(
                when {
                    this.isMultiSelect ->
                        BrokerageOnboardingTextImageItem(
                            option,
                            selectedItems,
                            itemSelectedCallback
                        )

                    !this.isMultiSelect && question.questionOptions.size == 2 ->
                        BrokerageOnboardingLeftTextItem(
                            option,
                            selectedItems,
                            itemSelectedCallback
                        )

                    else -> BrokerageOnboardingCenterTextItem(
                        option,
                        selectedItems,
                        itemSelectedCallback
                    )
                }
            )
        }
    }
}
