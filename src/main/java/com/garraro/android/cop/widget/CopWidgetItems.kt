/*
 * Declares a file-private character limit named for CTA text, set to 18.
 */
package com.garraro.android.cop.widget

private const val MAX_CTA_CHAR_LENGTH = 18
