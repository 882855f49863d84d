/*
 * A Parcelable type that declares no properties, so instances carry no data.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class FastFormSubmissionValidationFieldError : Parcelable
