package com.garvetro.unityconsole.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for HomeFragment. It wraps the host context and injects the fragment on first attach.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements g.a.c.b {
    private ContextWrapper componentContext;
    private volatile g.a.b.c.d.f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * componentContext doubles as the done flag. The first attach wraps the context and injects,
     * and later attaches do nothing.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = g.a.b.c.d.f_2.c(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object a() {
        return getComponentManager().a();
    }

    /**
     * Both onAttach overloads can run for one attach. The null check in injectIfNeeded keeps setup
     * to a single run.
     */
    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // z turns false only when an earlier attach wrapped a different activity than this one.
        if (contextWrapper != null && g.a.b.c.d.f_2.e(contextWrapper) != activity) {
            z = false;
        }
        g.a.c.c.c(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Null until the first attach, and never reset afterwards.
     */
    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    /**
     * Double-checked locking on a volatile field, so the manager is created at most once across
     * threads.
     */
    public final g.a.b.c.d.f_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected g.a.b.c.d.f_2 createComponentManager() {
        return new g.a.b.c.d.f_2(this);
    }

    protected void inject() {
        // The flag stops a second injection if inject is called again directly.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) a()).injectHomeFragment((HomeFragment) g.a.c.d.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g.a.b.c.c.a.b(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(g.a.b.c.d.f_2.d(super.onGetLayoutInflater(bundle), this));
    }
}
