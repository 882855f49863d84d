/*
 * Registers one androidx observer that turns each lifecycle callback into the matching
 * ActivityEvent and pushes it into a single BehaviorSubject. lifecycle(), bindUntilEvent and
 * bindToLifecycle all read from that same subject, so they all see the same sequence of events.
 */
package com.garraro.android.core.activity.launch;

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

/**
 * This class gives an Rx-style LifecycleProvider whose events mirror an androidx Lifecycle.
 */
public class ArchLifecycleProvider implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so late subscribers still
     * learn the current state. It stays empty until the first callback arrives.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    
    public ArchLifecycleProvider(Lifecycle lifecycle) {
        // The observer is never removed. It lives as long as the Lifecycle keeps a reference to
        // it.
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
    
    @Override
    @Nonnull
    public Observable<ActivityEvent> lifecycle() {
        // hide() stops callers from casting the result back to a Subject and pushing fake events
        // into it.
        return lifecycleSubject.hide();
    }
    
    @Override
    @Nonnull
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull ActivityEvent untilEvent) {
        // The bound stream completes as soon as the subject emits untilEvent, whatever state the
        // lifecycle is in.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, untilEvent);
    }
    
    @Override
    @Nonnull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycle ends the stream at the event that pairs with the latest one, so subscribing
        // after START stops it at STOP, and after RESUME stops it at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }
}
