// Stand-in for com.sendbird.android.collection.MessageContext (Sendbird Chat SDK, not served by any registry).
package com.sendbird.android.collection

class MessageContext internal constructor()
