/*
 * Base for HomeFragment that injects dependencies when the fragment attaches. Either onAttach
 * overload calls injectIfNeeded, which wraps the host context once and then calls inject. inject
 * gets the generated component from the lazily created component manager, casts it to
 * HomeFragmentInjector and passes in the fragment. getContext and the layout inflater expose the
 * wrapped context, and attaching to a different activity fails a precondition check.
 */
package com.garvetro.unityconsole.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once set, it marks injection as started and is what getContext
     * returns.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is created only while the field is null, so calls from both onAttach overloads
     * inject once.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // sameActivity turns false only when an earlier attach wrapped a different activity than
        // this one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Returns null before the first attach, because the wrapper is only created there.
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
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the second check inside the lock keeps two threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag keeps a direct second call from injecting again.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    /**
     * Wraps the inflater's context too, so views inflated for this fragment resolve the same
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
