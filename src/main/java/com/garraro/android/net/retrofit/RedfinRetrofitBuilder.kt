/*
 * Joins the private header name with version 3 into one header line.
 */
package com.garraro.android.net.retrofit

private const val MOBILE_CONFIG_VERSION_HEADER_NAME = "Mobile-Config-Version"

const val INCLUDE_PROTO_MOBILE_CONFIG_HEADER = "$MOBILE_CONFIG_VERSION_HEADER_NAME: 3"
