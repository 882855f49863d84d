/*
 * Wraps getPhoneErrorTextId with a bound receiver so it can be passed as a one-argument (String)
 * -> Any? function.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScfAboutYourselfBaseViewModelReducePhone(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ScfAboutYourselfBaseViewModel::class.java, "getPhoneErrorTextId",
    "getPhoneErrorTextId(Ljava/lang/String;)Ljava/lang/Integer;", 0
), (String) -> Any? {
    /**
     * Each call casts the receiver first, so a receiver that is not the view model, or null,
     * fails.
     */
    override fun invoke(p0: String): Int? = (receiver as ScfAboutYourselfBaseViewModel).getPhoneErrorTextId(p0)
}
