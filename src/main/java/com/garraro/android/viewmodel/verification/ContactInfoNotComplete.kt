/*
 * Singleton verification failure for incomplete contact information, with no fields.
 */
package com.garraro.android.viewmodel.verification

object ContactInfoNotComplete : VerificationException("Contact Info Not Complete. ")
