package com.garraro.android.core.dagger

import coil3.ImageLoader

/**
 * Gives access to the [ImageLoader] used for SVG images.
 */
interface SvgImageLoaderEntryPoint {
    /**
     * A component extending this interface hands the loader to code outside injection.
     */
    fun svgImageLoader(): ImageLoader
}
