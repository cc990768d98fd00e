/*
 * Hands Hilt's runtime the objects it asks for, using a single instance for every builder and
 * component. MainActivity creates this object lazily. Each builder step ignores its argument and
 * returns this, so building a fragment or view-model component just gives back the same object.
 * The default view-model factory is assembled from the application, the HomeViewModel name key,
 * and this object as the view-model component builder. Each lookup through the view-model map then
 * builds a new HomeViewModel with its own ApiClientFactory.
 */
package com.garvetro.unityconsole;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvetro.unityconsole.fragment.HomeFragment;
import com.garvetro.unityconsole.fragment.HomeFragmentInjector;
import com.garvetro.unityconsole.fragment.HomeViewModel;
import com.garvetro.unityconsole.fragment.HomeViewModelClassName;
import com.garvetro.unityconsole.fragment.HomeViewModelNameProvider;
import com.garvetro.unityconsole.network.ApiClientFactory;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's Hilt components, joined by hand where Hilt's processor would generate them: the
 * activity's builds the fragments' component, which injects HomeFragment and gives its default
 * view-model factory; the view-model component creates HomeViewModel under its class name. None
 * of them holds state, so one instance serves as all three.
 */
public final class AppComponent implements GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder,
        FragmentComponent, HomeFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Used only when building the view-model factory below.
     */
    private final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    /**
     * The fragment is dropped because nothing built here depends on which fragment asked.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    /**
     * The handle is dropped; HomeViewModel is built without a SavedStateHandle.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public AppComponent build() {
        return this;
    }

    /**
     * HomeFragment has no injected members.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Passing this as the view-model component builder sends view-model creation back to
        // getHiltViewModelMap. The single key from HomeViewModelNameProvider and the single map
        // entry below both stand for HomeViewModel.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application,
                Collections.singleton(new HomeViewModelNameProvider().get()), this,
                Collections.emptySet(), Collections.emptySet());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The map is rebuilt on every call, and its provider creates a new HomeViewModel and
        // ApiClientFactory each time. Keeping one view model per screen is left to the owner's
        // ViewModelStore.
        return Collections.singletonMap(HomeViewModelClassName.getClassName(),
                () -> new HomeViewModel(new ApiClientFactory()));
    }
}
