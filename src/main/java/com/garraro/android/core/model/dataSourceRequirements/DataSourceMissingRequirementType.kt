/*
 * Lists the requirement steps a data source can report as missing, each with an integer id and a
 * string tag.
 */
package com.garraro.android.core.model.dataSourceRequirements

import com.garraro.android.core.model.StageFlowEnum
import com.garraro.android.domain.model.IntegerIdentifiable
import java.io.Serializable

enum class DataSourceMissingRequirementType(
    override val id: Int,
    override val tag: String
) : IntegerIdentifiable, Serializable, StageFlowEnum {
    LOADING(0, "loading"),
    SIGNIN(1, "sign_in_form"),
    /**
     * Shares SIGNIN's tag, so only the id tells these two entries apart.
     */
    RE_ENTER_PASSWORD(2, "sign_in_form"),
    TOS(3, "terms_of_service"),
    VERIFY_EMAIL(4, "verify_email"),
    CREA_TOS(5, "crea_tos"),
    FORGOT_PASSWORD(999, "forgot_password"),
    OTP_SIGN_IN(998, "sign_in_form_passcode")
}
