// Stand-in for com.sendbird.android.params.UserMessageCreateParams (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.params

class UserMessageCreateParams(var message: String)
