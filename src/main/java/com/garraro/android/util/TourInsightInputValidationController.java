/*
 * Checks the fields of a tour insight question input and shows or clears each field's error on the
 * input itself. In the inline form only the question text is checked. In any other scene the name,
 * question and phone are checked.
 */
package com.garraro.android.util;

import com.garraro.android.view.TourInsightQuestionInput;

public class TourInsightInputValidationController {

    public TourInsightInputValidationController() {

    }

    /**
     * Returns true when at least one check failed, not when the input is valid. Each branch either
     * shows or clears its error, so errors left by an earlier run are removed once the field is
     * filled.
     */
    public boolean runValidation(TourInsightQuestionInput tourInsightQuestionInput) {
        boolean hasValidationError = false;
        if (tourInsightQuestionInput.getCurrentScene() == TourInsightQuestionInput.QUESTION_INPUT_SCENES.INLINE_FORM) {
            if (StringUtil.isNullOrEmpty(tourInsightQuestionInput.getQuestionText())) {
                hasValidationError = true;
                tourInsightQuestionInput.showInlineValidationError();
            } else {
                tourInsightQuestionInput.clearInlineValidationError();
            }
        } else {
            // All three checks run even after one fails, so every bad field shows its error at
            // once. For example, an empty name plus a bad phone flags both fields and returns
            // true.
            if (StringUtil.isNullOrEmpty(tourInsightQuestionInput.getNameText())) {
                hasValidationError = true;
                tourInsightQuestionInput.showFullFormNameValidationError();
            } else {
                tourInsightQuestionInput.clearFullFormNameValidationError();
            }

            if (StringUtil.isNullOrEmpty(tourInsightQuestionInput.getQuestionText())) {
                hasValidationError = true;
                tourInsightQuestionInput.showFullFormQuestionValidationError();
            } else {
                tourInsightQuestionInput.clearFullFormQuestionValidationError();
            }

            if (!Util.isValidPhone(tourInsightQuestionInput.getPhoneNumber())) {
                hasValidationError = true;
                tourInsightQuestionInput.showFullFormPhoneValidationError();
            } else {
                tourInsightQuestionInput.clearFullFormPhoneValidationError();
            }
        }
        return hasValidationError;
    }
}
