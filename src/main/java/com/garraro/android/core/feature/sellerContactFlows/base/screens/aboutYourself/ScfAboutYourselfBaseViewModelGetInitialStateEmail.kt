/*
 * Binds getEmailErrorTextId on a given receiver into a one-argument function object typed as
 * (String) -> Any?.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScfAboutYourselfBaseViewModelGetInitialStateEmail(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ScfAboutYourselfBaseViewModel::class.java, "getEmailErrorTextId",
    "getEmailErrorTextId(Ljava/lang/String;)Ljava/lang/Integer;", 0
), (String) -> Any? {
    /**
     * The cast runs on each call, so a receiver of another type, or null, fails here.
     */
    override fun invoke(p0: String): Int? = (receiver as ScfAboutYourselfBaseViewModel).getEmailErrorTextId(p0)
}
