// Stand-in for com.sendbird.android.auth.network.DnsLookUpResult (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network

class DnsLookUpResult
