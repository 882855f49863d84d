/*
 * Holds the referral timeout constant, exposed on the JVM under ReferralDeepLinkHandlerKt.
 */
@file:JvmName("ReferralDeepLinkHandlerKt")

package com.garraro.android.core.launch

const val REFERRAL_TIMEOUT = 5L
