/*
 * Singleton verification failure for a rejected IDology questionnaire, with no fields.
 */
package com.garraro.android.viewmodel.verification

object InvalidIDologyQuestionnaire : VerificationException("Invalid IDology Questionnaire")
