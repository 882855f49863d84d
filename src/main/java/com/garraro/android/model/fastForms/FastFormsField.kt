/*
 * Base type for form fields, which must be Parcelable and expose a component.
 */
package com.garraro.android.model.fastForms

import android.os.Parcelable

abstract class FastFormsField : Parcelable, FastFormsElement
