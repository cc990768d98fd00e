/*
 * Reads and writes app preferences through the default SPUtils store, with one string key per
 * setting and a default passed to each getter for when the key holds nothing. Nothing is cached,
 * so a value written by a setter is what the next getter call returns. The three colours default
 * to parsed hex strings, and the three boolean options default to true. INSTANCE is the only way
 * in, since the constructor is private.
 */
package com.garvetro.unityconsole.util;

import com.blankj.utilcode.util.SPUtils;

public final class AppSettings {
    /**
     * The single shared instance; the private constructor below keeps others from being created.
     */
    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    /**
     * Shares its key with setDateRangeAndDownloadOption, so the two literals must stay identical
     * or stored values would never be read back.
     */
    public final boolean getDateRangeAndDownloadOption() {
        return SPUtils.getInstance().getBoolean("DATE_RANGE_AND_DOWNLOAD_OPTION", true);
    }

    public final void setFirstColor(int color) {
        SPUtils.getInstance().put("FIRST_COLOR", color);
    }

    public final int getFirstColor() {
        // The default colour is parsed on every call, even when a colour is stored, because Java
        // evaluates the argument before getInt runs.
        return SPUtils.getInstance().getInt("FIRST_COLOR", ConsoleUtilsKt.parseColor("#fe4a49"));
    }

    public final void setSecondColor(int color) {
        SPUtils.getInstance().put("SECOND_COLOR", color);
    }

    public final int getSecondColor() {
        return SPUtils.getInstance().getInt("SECOND_COLOR", ConsoleUtilsKt.parseColor("#2ab7ca"));
    }

    public final void setThirdColor(int color) {
        SPUtils.getInstance().put("THIRD_COLOR", color);
    }

    public final int getThirdColor() {
        return SPUtils.getInstance().getInt("THIRD_COLOR", ConsoleUtilsKt.parseColor("#fed766"));
    }

    public final void setDateRangeAndDownloadOption(boolean value) {
        SPUtils.getInstance().put("DATE_RANGE_AND_DOWNLOAD_OPTION", value);
    }

    public final void setAverageOption(boolean value) {
        SPUtils.getInstance().put("AVERAGE_OPTION", value);
    }

    public final void setOptionDrawChartValues(boolean value) {
        SPUtils.getInstance().put("OPTION_DRAW_CHART_VALUES", value);
    }

    public final String getOrganizationId() {
        return SPUtils.getInstance().getString("ORGANIZATION_ID", "");
    }

    public final void setOrganizationId(String value) {
        // Written under the same key that getOrganizationId reads.
        SPUtils.getInstance().put("ORGANIZATION_ID", value);
    }

    public final boolean getAverageOption() {
        return SPUtils.getInstance().getBoolean("AVERAGE_OPTION", true);
    }

    public final boolean getOptionDrawChartValues() {
        return SPUtils.getInstance().getBoolean("OPTION_DRAW_CHART_VALUES", true);
    }

    public final String getApiKey() {
        return SPUtils.getInstance().getString("API_KEY", "");
    }

    public final void setApiKey(String value) {
        // Stored under the same key that getApiKey reads.
        SPUtils.getInstance().put("API_KEY", value);
    }

    /**
     * The address the stats URL starts with. A run or a test may point it at a stand-in on this
     * machine.
     */
    public final String getStatsApiUrl() {
        // Falls back to the built-in host whenever nothing is stored under STATS_API_URL.
        return SPUtils.getInstance().getString("STATS_API_URL", "https://monetization.api.unity.com");
    }
}
