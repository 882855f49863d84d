/*
 * Lists the ask-a-question flow's stages, each paired with a string tag that getTag returns for
 * StageFlowEnum. CONFIRMATION_STAGE and UPDATED_CONFIRMATION_STAGE share the tag
 * confirmation_stage, so the tag alone cannot tell them apart.
 */
package com.garraro.feature.askaquestion.ui.fragment;

import com.garraro.android.core.model.StageFlowEnum;

public enum AskAQuestionStages implements StageFlowEnum {
    TIME_SELECTION_STAGE("time_selection"),
    VIDEO_CHAT("video_chat"),
    NOTES_STAGE("notes_stage"),
    NAME_STAGE("name_stage"),
    CONTACT_STAGE("contact_stage"),
    CONFIRMATION_STAGE("confirmation_stage"),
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
