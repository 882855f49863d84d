/*
 * Two complete protobuf "Name: value" header lines and one bare header name.
 */
package com.garraro.android.net.retrofit

const val ACCEPT_PROTO = "Accept: application/x-protobuf"

const val CONTENT_TYPE_PROTO = "Content-Type: application/x-protobuf"

const val CONTENT_DISPOSITION = "Content-Disposition"
