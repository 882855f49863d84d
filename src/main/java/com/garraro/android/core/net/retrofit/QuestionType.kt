/*
 * Gives each question type an integer id through IntegerIdentifiable, and names UNKNOWN (id -1) as
 * the default through DefaultEnumValue.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.IntegerIdentifiable

enum class QuestionType(override val id: Int): IntegerIdentifiable, DefaultEnumValue<QuestionType> {
    SINGLE_SELECT(1),
    MULTI_SELECT(2),
    BOOLEAN(3),
    TEXT(4),
    DATE(5),
    CONFIRM(6),
    UNKNOWN(-1);

    override fun getDefaultValue(): QuestionType = UNKNOWN

}
