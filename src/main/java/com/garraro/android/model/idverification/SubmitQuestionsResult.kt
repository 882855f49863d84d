/*
 * A Serializable value holding a single success flag.
 */
package com.garraro.android.model.idverification

import java.io.Serializable

data class SubmitQuestionsResult(
    val verifiedSuccess: Boolean
) : Serializable
