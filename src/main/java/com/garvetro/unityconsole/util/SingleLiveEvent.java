package com.garvetro.unityconsole.util;

import android.util.Log;

import androidx.lifecycle.n;
import androidx.lifecycle.s;
import androidx.lifecycle.t;

import java.util.concurrent.atomic.AtomicBoolean;

// Delivers each set value only once, to a single observer.
public class SingleLiveEvent<T> extends s<T> {
    private final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public void f(n owner, t<? super T> observer) {
        if (e()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.f(owner, v -> {
            SingleLiveEvent this2 = SingleLiveEvent.this;
            this2.dispatchIfPending(observer, v);
        });
    }

    private void dispatchIfPending(t<? super T> t, T v) {
        // The atomic swap lets only one caller clear the flag and deliver. The rest skip that
        // value.
        if (this.pending.compareAndSet(true, false)) {
            t.a(v);
        }
    }

    @Override
    public void k(T value) {
        // The flag is set first, so any dispatch reached from super.k sees it.
        this.pending.set(true);
        super.k(value);
    }
}
