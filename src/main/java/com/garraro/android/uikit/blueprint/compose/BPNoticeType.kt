/*
 * Four notice kinds, without the light or dark split used elsewhere.
 */
package com.garraro.android.uikit.blueprint.compose

enum class BPNoticeType { NEGATIVE, POSITIVE, CAUTION, INFO }
