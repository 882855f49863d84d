/*
 * Lists the sign-in stages in display order; the forgot-password stage takes its fragment's TAG so
 * both share one string, while the other tags are literals.
 */
package com.garraro.android.core.util.multiStageUtils;

import com.garraro.android.core.fragment.login.ForgotPasswordFragment;
import com.garraro.android.core.model.StageFlowEnum;

public enum SignInStages implements StageFlowEnum {
    REG_WALL("reg_wall"),
    SIGN_IN_FORM("sign_in_form"),
    FORGOT_PASSWORD(ForgotPasswordFragment.TAG);

    String tag;
    SignInStages(String s) {
        this.tag = s;
    }
    public String getTag() {
        return tag;
    }
}
