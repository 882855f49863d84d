// Stand-in for com.sendbird.android.channel.BaseChannel (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.channel

abstract class BaseChannel internal constructor(val url: String)
