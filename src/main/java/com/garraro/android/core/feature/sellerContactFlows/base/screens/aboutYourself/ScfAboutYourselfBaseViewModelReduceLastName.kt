/*
 * Exposes getLastNameErrorTextId on a bound receiver as a function object taking one String and
 * typed (String) -> Any?.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScfAboutYourselfBaseViewModelReduceLastName(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ScfAboutYourselfBaseViewModel::class.java, "getLastNameErrorTextId",
    "getLastNameErrorTextId(Ljava/lang/String;)Ljava/lang/Integer;", 0
), (String) -> Any? {
    /**
     * The result is the view model's nullable id; a receiver of the wrong type fails the cast.
     */
    override fun invoke(p0: String): Int? = (receiver as ScfAboutYourselfBaseViewModel).getLastNameErrorTextId(p0)
}
