/*
 * Parcelable validation result for a fast-form submission, holding an optional dialog error,
 * per-field errors and global messages.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.collections.emptyList

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument instance holds null and two empty lists.
 */
@Parcelize
@Keep
data class FastFormSubmissionValidation(
    val fastFormSubmissionValidationDialogError: FastFormSubmissionValidationDialogError? = null,
    val fastFormSubmissionValidationFieldErrors: List<FastFormSubmissionValidationFieldError> = emptyList(),
    val globalErrors: List<String> = emptyList()
) : Parcelable
