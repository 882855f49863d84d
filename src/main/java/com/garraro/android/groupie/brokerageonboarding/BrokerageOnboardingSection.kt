/*
 * Builds one onboarding question as a Groupie section of option rows and keeps one selection flag
 * per option, which every row reads. A row click first runs the single- or multi-select update.
 * notifyChanged then redraws the rows, and the callback receives the currently selected options in
 * question order along with the clicked index.
 */
package com.garraro.android.groupie.brokerageonboarding

import arrow.core.andThen
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionOptions
import com.garraro.android.net.retrofit.QuestionType
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class BrokerageOnboardingSection(
    initialSelectedItems: List<QuestionOptions>,
    question: Question,
    selectedItemsCallback: (List<QuestionOptions>, Int) -> Unit
) : Section() {

    /**
     * One flag per option, true when that option appears in the initial selection. The same list
     * object is handed to every row, so rows see updates on rebind.
     */
    private val selectedItems = question.questionOptions
        .map { initialSelectedItems.contains(it) }
        .toMutableList()
    private val isMultiSelect = question.questionType == QuestionType.MULTI_SELECT

    private fun multiSelect(index: Int): Int {
        selectedItems[index] = !selectedItems[index]
        return index
    }

    /**
     * Clears every flag before setting the clicked one, so exactly one option stays selected.
     * Clicking the already-selected option keeps it selected.
     */
    private fun singleSelect(index: Int): Int {
        selectedItems.indices.forEach {
            selectedItems[it] = false
        }
        selectedItems[index] = true
        return index
    }

    private fun renderQuestions(
        question: Question,
        callback: (Int) -> Unit
    ) {
        // Multi-select questions use image rows. Single-select questions with exactly two options
        // use left-aligned text rows, and any other option count uses centered text rows.
        val questionTemplate: (
            QuestionOptions,
            List<Boolean>,
            (Int) -> Unit
        ) -> Group = if (isMultiSelect) {
            ::BrokerageOnboardingTextImageItem
        } else if (!isMultiSelect && question.questionOptions.size == 2) {
            ::BrokerageOnboardingLeftTextItem
        } else {
            ::BrokerageOnboardingCenterTextItem
        }

        question.questionOptions.forEach { option ->
            add(questionTemplate(option, selectedItems, callback))
        }
    }

    init {
        // Update the selection state first, then report the selected options
        val itemSelectedBehavior: (Int) -> Int =
            if (isMultiSelect) ::multiSelect else ::singleSelect
        renderQuestions(
            question,
            itemSelectedBehavior.andThen {
                notifyChanged()
                selectedItemsCallback(
                    selectedItems.mapIndexedNotNull { index, selected ->
                        when {
                            selected -> question.questionOptions[index]
                            else -> null
                        }
                    },
                    it
                )
            }
        )
    }

}
