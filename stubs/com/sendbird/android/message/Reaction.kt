// Stand-in for com.sendbird.android.message.Reaction (Sendbird Chat SDK, not served by any registry).
// The in-memory chat has no reactions; the class exists for the view holders' signatures.
package com.sendbird.android.message

class Reaction internal constructor()
