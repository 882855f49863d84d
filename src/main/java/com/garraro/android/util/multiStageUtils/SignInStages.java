/*
 * Lists the sign-in stages with their tags; declaration order is the flow order, and REG_WALL must
 * stay first.
 */
package com.garraro.android.util.multiStageUtils;

import com.garraro.android.fragment.login.ForgotPasswordFragment;
import com.garraro.android.model.StageFlowEnum;

public enum SignInStages implements StageFlowEnum {
    REG_WALL ("reg_wall"),
    SIGN_IN_FORM ("sign_in_form"),
    FORGOT_PASSWORD (ForgotPasswordFragment.TAG);

    String tag;

    SignInStages(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
