/*
 * Join flow stages; JoinFlowController walks them in declaration order, and each tag names the
 * stage's fragment in the fragment manager.
 */
package com.garraro.android.util.multiStageUtils;

import com.garraro.android.model.StageFlowEnum;

public enum JoinStages implements StageFlowEnum {
    REG_WALL("reg_wall"),
    NAME_FORM("name_form"),
    EMAIL_FORM("email_form");

    JoinStages(String tag) {
        this.tag = tag;
    }

    String tag;

    @Override
    public String getTag() {
        return tag;
    }
}
