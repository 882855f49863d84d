// Stand-in for com.sendbird.android.collection.MessageCollectionInitPolicy (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.collection

enum class MessageCollectionInitPolicy {
    CACHE_AND_REPLACE_BY_API,
}
