package com.garvetro.unityconsole.fragment;

/**
 * inject() casts the result of generatedComponent() to this type before calling it.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
