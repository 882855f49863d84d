/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

interface TcNavigationData
