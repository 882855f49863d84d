/*
 * Pairs an exact BigDecimal amount with the java.util.Currency it is in.
 */
package com.garraro.android.domain.model

import java.math.BigDecimal
import java.util.Currency

data class Money(val value: BigDecimal, val currency: Currency)
