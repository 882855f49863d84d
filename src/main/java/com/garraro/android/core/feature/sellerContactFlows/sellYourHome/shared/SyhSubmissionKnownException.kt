/*
 * Defines a plain Exception subclass that only carries its message.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared

class SyhSubmissionKnownException(message: String) : Exception(message)
