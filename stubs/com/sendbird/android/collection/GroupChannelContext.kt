// Stand-in for com.sendbird.android.collection.GroupChannelContext (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.collection

class GroupChannelContext internal constructor()
