package com.garvetro.unityconsole.fragment;

/**
 * inject() casts the result of a() to this type before calling it.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
