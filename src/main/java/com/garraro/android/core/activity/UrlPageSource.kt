/*
 * A PageSource built from a URL that is passed unchanged to the PageSource constructor.
 */
package com.garraro.android.core.activity

class UrlPageSource(url: String) : PageSource(url)
