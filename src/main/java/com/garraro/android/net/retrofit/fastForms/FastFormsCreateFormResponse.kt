/*
 * Parcelable result returned by FastFormsService.createForm.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.collections.emptyList

import kotlinx.parcelize.Parcelize

/**
 * id is nullable, warnings default to an empty list, and both URLs default to an empty string.
 */
@Parcelize
@Keep
data class FastFormsCreateFormResponse(
    val id: Long? = null,
    val warnings: List<FastFormsCreateFormResponseWarning> = emptyList(),
    val formUrl: String = "",
    val dataUrl: String = ""
) : Parcelable
