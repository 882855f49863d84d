package com.garraro.android.logging

// When to use what Logger functions ...
//  - d(...) - debug level
//  - i(...) - infolevel -- for unimportant logs on production
//  - w(...) - warning, non-fatal errors go here -- needs developer attention
//  - e(...) - errors, shouldn't happen on production

// The companion is a no-op Lager
interface Lager {
    fun d(msg: String)
    fun i(msg: String)
    fun w(msg: String)
    /**
     * Takes Error, not Exception, so only Error subclasses can be passed.
     */
    fun e(msg:String, e: Error)

    /**
     * Because the companion implements Lager, the bare name Lager works as a logger that discards
     * everything.
     */
    companion object : Lager {
        override fun d(msg: String) {}
        override fun i(msg: String) {}
        override fun w(msg: String) {}
        override fun e(msg: String, e: Error) {}
    }
}
