/*
 * Turns getFirstNameErrorTextId into a callable object of one String argument, bound to the
 * receiver passed at construction.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScfAboutYourselfBaseViewModelGetInitialStateFirstName(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ScfAboutYourselfBaseViewModel::class.java, "getFirstNameErrorTextId",
    "getFirstNameErrorTextId(Ljava/lang/String;)Ljava/lang/Integer;", 0
), (String) -> Any? {
    /**
     * The error text id comes straight from the view model; a receiver of the wrong type or null
     * fails the cast.
     */
    override fun invoke(p0: String): Int? = (receiver as ScfAboutYourselfBaseViewModel).getFirstNameErrorTextId(p0)
}
