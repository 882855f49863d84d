/*
 * Ignores whatever string it receives and always returns null.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

internal object ScfAboutYourselfBaseViewModelStateLambda3 : Function1<String, Int?> {
  override fun invoke(it: String): Int? = null
}
