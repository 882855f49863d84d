/*
 * Singleton exception whose message keeps a trailing space after the period.
 */
package com.garraro.android.core.viewmodel.verification

object ContactInfoNotComplete : VerificationException("Contact Info Not Complete. ")
