/*
 * Gives the fragments one place to look up their views, mapping role names onto the R.id values
 * from the stats and settings layouts. Several constants carry a different name than the id they
 * hold. A search for a layout id alone therefore misses the code that reaches that view through
 * this class. The private constructor means the class is used only through its static fields.
 */
package com.garvetro.unityconsole;

/**
 * The views the fragments look up, named by their role, over the layouts' R.id values.
 */
public final class ViewIds {
    // fragment_home
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static final int barchart = R.id.barchart;
    public static final int dateRangeAndDownloadButtonsLayout = R.id.dateRangeAndDownloadButtonsLayout;
    /**
     * Holds selectDateButton, the id DateRangeTest clicks to open the range picker.
     */
    public static final int buttonDateRange = R.id.selectDateButton;
    /**
     * Holds downloadCSVButton, the id DownloadTest clicks to start a download.
     */
    public static final int buttonDownload = R.id.downloadCSVButton;
    /**
     * DateRangeTest expects this card to be GONE once a range has been picked.
     */
    public static final int cardView = R.id.viewMonthCardView;
    /**
     * The date-range text is the view with id textViewLastTotal.
     */
    public static final int textViewDateRange = R.id.textViewLastTotal;
    public static final int textViewLast24HoursValue = R.id.textViewLast24HoursValue;
    public static final int textViewRevenueValue = R.id.textViewRevenueValue;
    public static final int textViewEcpmValue = R.id.textViewEcpmValue;
    public static final int textViewImpressionsValue = R.id.textViewImpressionsValue;
    public static final int textViewRevenueValue_last7Days = R.id.textViewRevenueValue_last7Days;
    public static final int textViewEcpmValue_last7Days = R.id.textViewEcpmValue_last7Days;
    public static final int textViewImpressionsValue_last7Days = R.id.textViewImpressionsValue_last7Days;
    public static final int textViewRevenueValue_total = R.id.textViewRevenueValue_total;
    public static final int textViewEcpmValue_total = R.id.textViewEcpmValue_total;
    public static final int textViewImpressionsValue_total = R.id.textViewImpressionsValue_total;

    // fragment_settings
    public static final int firstColorButton = R.id.button_firstcolor;
    public static final int secondColorButton = R.id.button_secondcolor;
    /**
     * The id is button_thirddcolor, the same spelling SettingsTest uses to reach the third colour
     * picker.
     */
    public static final int thirdColorButton = R.id.button_thirddcolor;
    public static final int averageSwitch = R.id.switch_average;
    /**
     * Holds downloadButtonSwitch. SettingsTest expects it on by default, and it stores its change
     * as the date-range-and-download option.
     */
    public static final int downloadSwitch = R.id.downloadButtonSwitch;
    public static final int drawValuesSwitch = R.id.drawValuesOnChartSwitch;
    public static final int aboutText = R.id.aboutTextView;

    private ViewIds() {
    }
}
