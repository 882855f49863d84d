// Stand-in for com.sendbird.android.params.MessageListParams (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.params

class MessageListParams {
    var previousResultSize: Int = 20
    var nextResultSize: Int = 20
}
