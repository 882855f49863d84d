/*
 * Empty marker interface that declares no members for screen types to provide.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

interface TcScreen
