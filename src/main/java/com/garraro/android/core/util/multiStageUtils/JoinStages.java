/*
 * Lists the join stages in the order the flow shows them, each with the string returned by getTag.
 */
package com.garraro.android.core.util.multiStageUtils;

import com.garraro.android.core.model.StageFlowEnum;

public enum JoinStages implements StageFlowEnum {
    REG_WALL("reg_wall"),
    NAME_FORM("name_form"),
    EMAIL_FORM("email_form");

    String tag;
    JoinStages(String s) {
        this.tag = s;
    }
    @Override
    public String getTag() {
        return tag;
    }
}
