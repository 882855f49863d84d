package com.garraro.android.core.dagger

import javax.inject.Qualifier

/**
 * Qualifier for the [coil3.ImageLoader] used for SVG images.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SvgImageLoader
