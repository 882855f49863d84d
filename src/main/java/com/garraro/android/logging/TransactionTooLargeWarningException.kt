package com.garraro.android.logging

// NOTE: if there is a stack trace that includes the text "com.gu.toolargetool" in it there is
// very likely a large bundle being sent.
internal class TransactionTooLargeWarningException(message: String) : RuntimeException(message)
