package com.garraro.feature.acai.ui.composables

/**
 * What the image section of a search assistant listing card shows: its photos or a map of its
 * location.
 */
enum class ImageSectionMode {
    PHOTO_GALLERY,
    MAP,
}
