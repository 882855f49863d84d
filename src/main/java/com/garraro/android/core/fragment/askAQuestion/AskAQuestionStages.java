/*
 * Names the stages of the ask-a-question flow, each with a string tag that getTag returns for the
 * StageFlowEnum interface.
 */
package com.garraro.android.core.fragment.askAQuestion;

import com.garraro.android.core.model.StageFlowEnum;

public enum AskAQuestionStages implements StageFlowEnum {
    TIME_SELECTION_STAGE("time_selection"),
    VIDEO_CHAT("video_chat"),
    NOTES_STAGE("notes_stage"),
    NAME_STAGE("name_stage"),
    CONTACT_STAGE("contact_stage"),
    CONFIRMATION_STAGE("confirmation_stage"),
    /**
     * Shares its tag with CONFIRMATION_STAGE, so the tag alone cannot tell these two apart.
     */
    UPDATED_CONFIRMATION_STAGE("confirmation_stage");

    private final String tag;

    AskAQuestionStages(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return tag;
    }
}
