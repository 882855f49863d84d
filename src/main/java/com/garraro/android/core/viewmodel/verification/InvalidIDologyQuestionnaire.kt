/*
 * Singleton exception with a fixed message, allowed as a sealed subclass because it shares the
 * base's package.
 */
package com.garraro.android.core.viewmodel.verification

object InvalidIDologyQuestionnaire : VerificationException("Invalid IDology Questionnaire")
