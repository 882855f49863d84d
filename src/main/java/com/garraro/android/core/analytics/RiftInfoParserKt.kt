/*
 * Shared UTF-8 charset for decoding RIFT info text and its URL-encoded pairs.
 */
package com.garraro.android.core.analytics

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal val charSet: Charset = StandardCharsets.UTF_8
