/*
 * Immutable snapshot the screen renders. The defaults show no text, no options, no selection and
 * zero progress, with the error hidden.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

data class DownPaymentScreenState(
  val title: String = "",
  val subtitle: String = "",
  val optionList: List<String> = emptyList(),
  val selectedIndex: Int? = null,
  val isButtonEnabled: Boolean = false,
  val progress: Float = 0.0f,
  val showErrorDialog: Boolean = false,
  val errorTitle: String = "",
)
