package com.garraro.android.feature.tourCheckout.base.arch

/* Use this marker interface here as way to enforce usage of Enum or type-safe typealias or similar in concrete analytic Screen classes. */
interface TcScreen
