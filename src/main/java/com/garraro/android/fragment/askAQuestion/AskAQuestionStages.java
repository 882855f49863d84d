/*
 * Lists the ask-a-question flow stages, each carrying a string tag returned through the
 * StageFlowEnum getTag method.
 */
package com.garraro.android.fragment.askAQuestion;

import com.garraro.android.model.StageFlowEnum;

public enum AskAQuestionStages implements StageFlowEnum {

    TIME_SELECTION_STAGE("time_selection"),
    VIDEO_CHAT("video_chat"),
    NOTES_STAGE("notes_stage"),
    NAME_STAGE("name_stage"),
    CONTACT_STAGE("contact_stage"),
    CONFIRMATION_STAGE("confirmation_stage"),
    UPDATED_CONFIRMATION_STAGE("confirmation_stage");

    private final String tag;

    AskAQuestionStages(String tagName) {
        tag = tagName;
    }

    /**
     * Returns the tag given in the constant's declaration; it is final and never changes
     * afterwards.
     */
    @Override
    public String getTag() {
        return tag;
    }

}
