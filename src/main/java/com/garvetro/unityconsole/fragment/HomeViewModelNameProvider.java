/*
 * Injection provider for the HomeViewModel class name; get() delegates to the static method.
 */
package com.garvetro.unityconsole.fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelNameProvider implements Provider<String> {
    public static String getViewModelName() {
        String className = HomeViewModelClassName.getClassName();
        // Throws NullPointerException if the name is null.
        Preconditions.checkNotNullFromProvides(className);
        return className;
    }

    @Override
    public String get() {
        return getViewModelName();
    }
}
