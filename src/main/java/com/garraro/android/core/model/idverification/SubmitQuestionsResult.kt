/*
 * Carries one Boolean success flag; implementing Serializable lets instances go through Java
 * object serialization.
 */
package com.garraro.android.core.model.idverification

import java.io.Serializable

data class SubmitQuestionsResult(
    val verifiedSuccess: Boolean
) : Serializable
