/*
 * Hosts both screens in one container and swaps them on every bottom-navigation tap. Each tap
 * builds a new fragment and replaces whatever coordinatorLayout holds, so a screen's views and
 * state are rebuilt each time it is shown. generatedComponent gives Hilt's fragment code one
 * AppComponent, created the first time it is asked for.
 */
package com.garvetro.unityconsole;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garvetro.unityconsole.databinding.MainBinding;
import com.garvetro.unityconsole.fragment.HomeFragment;
import com.garvetro.unityconsole.fragment.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's start: Stats and Settings under the bottom navigation, Stats first. As an
 * @AndroidEntryPoint activity would, it holds the component its Hilt fragments are built from.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private AppComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated through DataBindingUtil so the layout gets MainBinding from the app's mapper.
        // It is not attached to a parent because setContentView attaches the root.
        MainBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(item -> {
            show(item.getItemId() == R.id.navigation_settings ? new SettingsFragment() : new HomeFragment());
            return true;
        });
        // On recreation the fragment manager restores the fragment that was showing; adding Home
        // again would replace it with a fresh Stats screen.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayout, fragment).commit();
    }

    @Override
    public Object generatedComponent() {
        // Created on first use rather than in a field initializer, since getApplication returns
        // null until the activity is attached.
        if (component == null) {
            component = new AppComponent(getApplication());
        }
        return component;
    }
}
