/*
 * Request body for FastFormsService.createForm.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcelable

import androidx.annotation.Keep

import kotlin.collections.emptyMap

import kotlinx.parcelize.Parcelize

/**
 * templateName is required; dataKeyValues defaults to an empty string-to-string map.
 */
@Parcelize
@Keep
data class FastFormsCreateFormBody(
    val templateName: String,
    val dataKeyValues: Map<String, String> = emptyMap()
) : Parcelable
