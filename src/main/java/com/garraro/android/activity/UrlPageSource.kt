/*
 * Builds a PageSource from a URL, passing null as its second argument.
 */
package com.garraro.android.activity

class UrlPageSource(url: String) : PageSource(url, null)
