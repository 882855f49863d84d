/*
 * Turns getLastNameErrorTextId into a callable object bound to a receiver, taking one String and
 * typed (String) -> Any?.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScfAboutYourselfBaseViewModelResetDisplayFieldErrorsLastName(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ScfAboutYourselfBaseViewModel::class.java, "getLastNameErrorTextId",
    "getLastNameErrorTextId(Ljava/lang/String;)Ljava/lang/Integer;", 0
), (String) -> Any? {
    /**
     * Returns whatever nullable id the view model gives; a receiver of another type or null fails
     * here.
     */
    override fun invoke(p0: String): Int? = (receiver as ScfAboutYourselfBaseViewModel).getLastNameErrorTextId(p0)
}
