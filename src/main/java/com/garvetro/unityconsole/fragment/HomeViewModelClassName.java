/*
 * Supplies the fully qualified HomeViewModel class name as a fixed string.
 */
package com.garvetro.unityconsole.fragment;

public final class HomeViewModelClassName {
    public static String getClassName() {
        return "com.garvetro.unityconsole.fragment.HomeViewModel";
    }
}
