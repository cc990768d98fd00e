package com.garvetro.unityconsole.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value only once, to a single observer.
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, v -> dispatchIfPending(observer, v));
    }

    private void dispatchIfPending(Observer<? super T> t, T v) {
        // The atomic swap lets only one caller clear the flag and deliver. The rest skip that
        // value.
        if (this.pending.compareAndSet(true, false)) {
            t.onChanged(v);
        }
    }

    @Override
    public void setValue(T value) {
        // The flag is set first, so any dispatch reached from super.setValue sees it.
        this.pending.set(true);
        super.setValue(value);
    }
}
