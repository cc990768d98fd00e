/*
 * Fragment base that empties an optional view map when its view is destroyed.
 */
package com.garvetro.unityconsole.fragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public abstract class BaseFragment extends Fragment {
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        // The map may never have been created, so null is skipped.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
