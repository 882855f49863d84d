// Stand-in for androidx.room.rxjava3.EmptyResultSetException (androidx.room:room-rxjava3, not served here).
// Raised by a Single query that found no row.
package androidx.room.rxjava3

class EmptyResultSetException(message: String) : RuntimeException(message)
