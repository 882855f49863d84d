// Stand-in for com.sendbird.android.auth.network.commands.ApiRequest (Sendbird auth SDK internals, not served by any registry).
package com.sendbird.android.auth.network.commands

interface ApiRequest
