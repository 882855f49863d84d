package com.garraro.android.core.util.ldpViewDisplayControllers

private const val DISCLAIMER_ANNOTATION_TAG = "disclaimer"

private const val GA_SECTION = "redfin_direct_widget"

/**
 * The disclaimer icon's height as a fraction of the line height.
 */
private const val DISCLAIMER_ICON_LINE_HEIGHT_FRACTION = .8
