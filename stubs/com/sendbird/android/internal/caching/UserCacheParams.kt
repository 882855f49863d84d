// Stand-in for com.sendbird.android.internal.caching.UserCacheParams (Sendbird Chat SDK internals, not served by any registry).
package com.sendbird.android.internal.caching

import com.sendbird.android.user.User

class UserCacheParams(val user: User, val updatedAt: Long)
