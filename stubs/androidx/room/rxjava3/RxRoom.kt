// Stand-in for androidx.room.rxjava3.RxRoom and createSingle (androidx.room:room-rxjava3, not served here).
// The members the DAOs call, built on the served room-runtime (performBlocking, InvalidationTracker).
// Single, Maybe and Completable run the query when subscribed; Flowable and Observable run it at
// subscription and again each time one of tableNames changes, on the database's query executor.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

private const val EMPTY_RESULT_MESSAGE = "Query returned empty result set."

/**
 * Only block-based factories and the Callable form of createSingle are here; Room's RxRoom also
 * has a NOTHING value and createFlowable and createObservable overloads that take just the
 * database and table names and emit NOTHING on each change.
 */
class RxRoom private constructor() {
    companion object {
        @JvmStatic
        fun <T : Any> createFlowable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?,
        ): Flowable<T> = createObservable(db, inTransaction, tableNames, block).toFlowable(BackpressureStrategy.LATEST)

        @JvmStatic
        fun <T : Any> createObservable(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            block: (SQLiteConnection) -> T?,
        ): Observable<T> {
            val scheduler = Schedulers.from(db.queryExecutor)
            val invalidations = Observable.create<Unit> { emitter ->
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) {
                        emitter.onNext(Unit)
                    }
                }
                db.invalidationTracker.addObserver(observer)
                emitter.setDisposable(Disposable.fromAction { db.invalidationTracker.removeObserver(observer) })
                emitter.onNext(Unit)
            }
            return invalidations
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe { Maybe.fromCallable<T> { performBlocking(db, true, inTransaction, block) } }
        }

        @JvmStatic
        fun <T : Any> createMaybe(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?,
        ): Maybe<T> = Maybe.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }

        @JvmStatic
        fun <T : Any> createSingle(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> T?,
        ): Single<T> = Single.fromCallable {
            performBlocking(db, isReadOnly, inTransaction, block) ?: throw EmptyResultSetException(EMPTY_RESULT_MESSAGE)
        }

        @JvmStatic
        fun createCompletable(
            db: RoomDatabase,
            isReadOnly: Boolean,
            inTransaction: Boolean,
            block: (SQLiteConnection) -> Unit,
        ): Completable = Completable.fromAction { performBlocking(db, isReadOnly, inTransaction, block) }

        /** The older form, used by DAOs that read through a Callable. */
        @JvmStatic
        fun <T : Any> createSingle(callable: Callable<out T?>): Single<T> = Single.fromCallable {
            callable.call() ?: throw EmptyResultSetException(EMPTY_RESULT_MESSAGE)
        }
    }
}

fun <T : Any> createSingle(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> T?,
): Single<T> = RxRoom.createSingle(db, isReadOnly, inTransaction, block)
