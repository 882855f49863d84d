package com.garraro.android.util.ldpViewDisplayControllers

private const val GA_SECTION = "redfin_direct_widget"

private const val DISCLAIMER_ANNOTATION_TAG = "disclaimer"
/**
 * Scale of the line height, so a 20px line gives 16px.
 */
private const val DISCLAIMER_ICON_LINE_HEIGHT_FRACTION = 0.8
