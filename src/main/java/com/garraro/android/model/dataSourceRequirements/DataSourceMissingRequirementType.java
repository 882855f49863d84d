/*
 * Lists requirement states, each pairing an integer id with a string tag, returned through
 * IntegerIdentifiable and StageFlowEnum.
 */
package com.garraro.android.model.dataSourceRequirements;

import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.fragment.login.ForgotPasswordFragment;
import com.garraro.android.model.StageFlowEnum;

import java.io.Serializable;

public enum DataSourceMissingRequirementType implements IntegerIdentifiable, Serializable, StageFlowEnum {
    LOADING(0, "loading"),
    SIGNIN(1, "sign_in_form"),
    /**
     * Shares the "sign_in_form" tag with SIGNIN, so the tag alone can't tell these two apart; the
     * id can.
     */
    RE_ENTER_PASSWORD(2, "sign_in_form"),
    TOS(3, "terms_of_service"),
    VERIFY_EMAIL(4, "verify_email"),
    CREA_TOS(5, "crea_tos"),
    FORGOT_PASSWORD(999, ForgotPasswordFragment.TAG);


    private final int id;
    private final String tag;

    DataSourceMissingRequirementType(int id, String tag) {
        this.id = id;
        this.tag = tag;

    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getTag() {
        return this.tag;
    }
}
