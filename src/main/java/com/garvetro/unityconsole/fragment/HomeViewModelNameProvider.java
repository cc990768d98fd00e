package com.garvetro.unityconsole.fragment;

/**
 * Delegates to HomeViewModelClassName so both return the same name.
 */
public final class HomeViewModelNameProvider implements h.a.a {
    public static String getViewModelName() {
        String className = HomeViewModelClassName.getClassName();
        g.b.c.c(className);
        return className;
    }
}
