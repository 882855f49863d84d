/*
 * Bridges an androidx Lifecycle to RxLifecycle's ActivityEvent stream. The constructor registers
 * an observer that pushes one event per lifecycle callback into a BehaviorSubject, and the three
 * methods expose that subject for binding Rx streams. Because a BehaviorSubject replays its latest
 * value, a subscriber attaching after onResume still sees RESUME first.
 */
package com.garraro.android.activity.launch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.RxLifecycleAndroid;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import javax.annotation.Nonnull;

public class ArchLifecycleProvider implements LifecycleProvider<ActivityEvent> {
    /**
     * Starts with no value, so lifecycle() emits nothing until the first callback arrives.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public ArchLifecycleProvider(Lifecycle lifecycle) {
        // An observer added to a lifecycle that has already advanced receives the missed callbacks
        // at once, so the subject catches up to the current state.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                lifecycleSubject.onNext(ActivityEvent.CREATE);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                lifecycleSubject.onNext(ActivityEvent.START);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                lifecycleSubject.onNext(ActivityEvent.RESUME);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                lifecycleSubject.onNext(ActivityEvent.PAUSE);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                lifecycleSubject.onNext(ActivityEvent.STOP);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                lifecycleSubject.onNext(ActivityEvent.DESTROY);
            }
        });
    }

    @Nonnull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() returns a view without the Subject methods, so callers cannot push events of
        // their own.
        return lifecycleSubject.hide();
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull ActivityEvent event) {
        // The bound stream is cut when the given event is emitted, whatever the current state is.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Nonnull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Cuts the stream at the event that closes the latest one. Example: bound while the latest
        // event is START, it ends at STOP; bound after RESUME, it ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
