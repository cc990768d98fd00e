/*
 * Settings screen that inflates its layout, then wires each control to the shared AppSettings
 * object. Three color buttons open a color picker with the currently stored color and a slot
 * number from 1 to 3, which ColorSelectedListener uses to choose the setter. The key and
 * organization buttons open an input dialog whose callback refreshes both labels through
 * updateButtonTexts. Three switches show and update stored boolean options. Views are looked up
 * through getCachedView, whose map is emptied when the view is destroyed.
 */
package com.garvetro.unityconsole.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.garvetro.unityconsole.R;
import com.garvetro.unityconsole.ViewIds;
import com.garvetro.unityconsole.databinding.SettingsBaseBinding;
import com.garvetro.unityconsole.util.AppSettings;
import com.garvetro.unityconsole.util.Callback;
import com.garvetro.unityconsole.util.ConsoleUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingsFragment extends BaseFragment {
    private SettingsBaseBinding binding;
    /**
     * Assigned in onViewCreated; updateButtonTexts throws if it runs before that.
     */
    public Button apiKeyButton;
    public Button organizationIdButton;
    /**
     * Maps view ids to found views; filled by getCachedView.
     */
    private HashMap viewCache;

    /**
     * Opens a picker that starts at initialColor. target goes to ColorSelectedListener, which
     * stores each selected color in slot 1, 2 or 3 as it is picked.
     */
    private final void showColorPickerDialog(int initialColor, int target) {
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(getContext());
        builder.setTitle("Choose color");
        builder.initialColor(initialColor);
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.density(12);
        builder.showLightnessSlider(true);
        builder.showAlphaSlider(false);
        builder.setOnColorSelectedListener(new ColorSelectedListener(target));
        builder.setPositiveButton("ok", ColorDialogOkListener.INSTANCE);
        builder.setNegativeButton("cancel", ColorDialogCancelListener.INSTANCE);
        builder.build().show();
    }

    /**
     * This overrides the base method, so the map cleared is viewCache, the one getCachedView
     * fills.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks each id up once in the current view and reuses the result. Example: the first call for
     * ViewIds.averageSwitch runs findViewById and stores the switch, and the next call for that id
     * returns it from the map.
     */
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view hierarchy, null is returned without caching, so a later call can still
        // succeed.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(viewId);
        // A null result is stored too, but get then returns null again, so that id is searched
        // afresh next time.
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.textApiKey);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.textApiKey)");
        this.apiKeyButton = (Button) findViewById;
        View findViewById2 = view.findViewById(R.id.textOrganizationId);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.textOrganizationId)");
        this.organizationIdButton = (Button) findViewById2;
        // Both button fields are assigned just above, which updateButtonTexts needs.
        updateButtonTexts();
        // The stored color is read at click time, so the dialog opens on the latest value rather
        // than the one present when the view was created.
        getCachedView(ViewIds.firstColorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                showColorPickerDialog(AppSettings.INSTANCE.getFirstColor(), 1);
            }
        });
        getCachedView(ViewIds.secondColorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                showColorPickerDialog(AppSettings.INSTANCE.getSecondColor(), 2);
            }
        });
        getCachedView(ViewIds.thirdColorButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                showColorPickerDialog(AppSettings.INSTANCE.getThirdColor(), 3);
            }
        });
        Button button = this.apiKeyButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // getContext can be null if the fragment is detached when the click arrives;
                    // then no dialog is shown.
                    Context context = SettingsFragment.this.getContext();
                    if (context != null) {
                        // The callback re-reads the settings into both button labels.
                        ConsoleUtilsKt.showApiKeyDialog(context, new Callback() {
                            @Override
                            public void run() {
                                SettingsFragment.this.updateButtonTexts();
                            }
                        });
                    }
                }
            });
            Button button2 = this.organizationIdButton;
            if (button2 != null) {
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        Context context = SettingsFragment.this.getContext();
                        if (context != null) {
                            ConsoleUtilsKt.showApiKeyDialog(context, new Callback() {
                                @Override
                                public void run() {
                                    SettingsFragment.this.updateButtonTexts();
                                }
                            });
                        }
                    }
                });
                SwitchCompat switch_average = (SwitchCompat) getCachedView(ViewIds.averageSwitch);
                Intrinsics.checkNotNullExpressionValue(switch_average, "switch_average");
                AppSettings instance = AppSettings.INSTANCE;
                // The switch is set from the stored value before its listener is attached, so
                // loading the state does not write it back through the listener.
                switch_average.setChecked(instance.getAverageOption());
                ((SwitchCompat) getCachedView(ViewIds.averageSwitch)).setOnCheckedChangeListener(AverageSwitchListener.INSTANCE);
                SwitchCompat downloadButtonSwitch = (SwitchCompat) getCachedView(ViewIds.downloadSwitch);
                Intrinsics.checkNotNullExpressionValue(downloadButtonSwitch, "downloadButtonSwitch");
                downloadButtonSwitch.setChecked(instance.getDateRangeAndDownloadOption());
                ((SwitchCompat) getCachedView(ViewIds.downloadSwitch)).setOnCheckedChangeListener(DownloadSwitchListener.INSTANCE);
                SwitchCompat drawValuesOnChartSwitch = (SwitchCompat) getCachedView(ViewIds.drawValuesSwitch);
                Intrinsics.checkNotNullExpressionValue(drawValuesOnChartSwitch, "drawValuesOnChartSwitch");
                drawValuesOnChartSwitch.setChecked(instance.getOptionDrawChartValues());
                ((SwitchCompat) getCachedView(ViewIds.drawValuesSwitch)).setOnCheckedChangeListener(DrawValuesSwitchListener.INSTANCE);
                TextView aboutTextView = (TextView) getCachedView(ViewIds.aboutText);
                Intrinsics.checkNotNullExpressionValue(aboutTextView, "aboutTextView");
                // Shows the version label resource followed by a fixed number.
                aboutTextView.setText(getString(R.string.version) + " 3.1.24");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("buttonOrganizationId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttonApiKey");
        throw null;
    }

    /**
     * An empty stored value shows the prompt resource instead of a blank label. Example: a key of
     * length 0 shows the prompt, while a non-empty key appears as entered. Runs only after
     * onViewCreated has assigned both buttons.
     */
    public final void updateButtonTexts() {
        AppSettings instance = AppSettings.INSTANCE;
        if (instance.getApiKey().length() == 0) {
            Button button = this.apiKeyButton;
            if (button != null) {
                button.setText(R.string.click_and_enter_your_api_key);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonApiKey");
                throw null;
            }
        } else {
            Button button2 = this.apiKeyButton;
            if (button2 != null) {
                button2.setText(instance.getApiKey());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonApiKey");
                throw null;
            }
        }
        if (instance.getOrganizationId().length() == 0) {
            Button button3 = this.organizationIdButton;
            if (button3 != null) {
                button3.setText(R.string.click_and_enter_your_api_key);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonOrganizationId");
                throw null;
            }
        } else {
            Button button4 = this.organizationIdButton;
            if (button4 != null) {
                button4.setText(instance.getOrganizationId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("buttonOrganizationId");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        SettingsBaseBinding settingsBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings, container, false);
        this.binding = settingsBinding;
        // Throws if inflation produced no binding instead of returning a null root.
        Intrinsics.checkNotNull(settingsBinding);
        return settingsBinding.getRoot();
    }

    /**
     * Emptying the map keeps it from holding views of the destroyed hierarchy, so a recreated view
     * has each id looked up again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
