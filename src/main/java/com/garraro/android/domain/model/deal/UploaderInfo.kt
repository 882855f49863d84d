/*
 * Holds an uploader's numeric login id and an optional display name.
 */
package com.garraro.android.domain.model.deal

data class UploaderInfo(val loginId: Long, val name: String?)
