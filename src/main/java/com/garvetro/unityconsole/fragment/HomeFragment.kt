/*
 * Shows ad revenue statistics for a date range as a stacked bar chart with one bar per day and one
 * segment per game, plus summary figures for the latest day, the last seven days and the whole
 * range. updateDateRange builds a stats URL and asks the view model to fetch it, and
 * observeViewModel parses the JSON reply. On a worker thread the reply is grouped into DayModel
 * rows and folded into the private aggregate fields, and a UI-thread block then fills the chart
 * and text views. The aggregates only ever grow with +=, and clearChart resets them before each
 * new parse. The download button saves the CSV from the last built URL through DownloadManager,
 * and onDestroyView unregisters the receivers that enqueueDownload registers.
 */
package com.garvetro.unityconsole.fragment

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.gson.Gson
import com.garvetro.unityconsole.R
import com.garvetro.unityconsole.ViewIds
import com.garvetro.unityconsole.databinding.StatsBaseBinding
import com.garvetro.unityconsole.model.DayModel
import com.garvetro.unityconsole.model.UnityAdsResponse
import com.garvetro.unityconsole.util.AppSettings
import com.garvetro.unityconsole.util.Callback
import com.garvetro.unityconsole.util.RevenueValueFormatter
import com.garvetro.unityconsole.util.buildStatsUrl
import com.garvetro.unityconsole.util.formatChangePercent
import com.garvetro.unityconsole.util.formatCount
import com.garvetro.unityconsole.util.formatDate
import com.garvetro.unityconsole.util.formatDdMMMMyyyy
import com.garvetro.unityconsole.util.formatIsoUtc
import com.garvetro.unityconsole.util.formatMoney
import com.garvetro.unityconsole.util.getColorPalette
import com.garvetro.unityconsole.util.log
import com.garvetro.unityconsole.util.showApiKeyDialog
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList
import java.util.TimeZone
import java.util.TreeMap

/**
 * Hilt entry point. Base classes, binding and ViewIds lookups all depend on the view existing, so
 * every requireView call here is valid only between onCreateView and onDestroyView.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {


    /**
     * Assigned in onCreateView, but the views themselves are always found through
     * requireView().findViewById with ViewIds.
     */
    private lateinit var binding: StatsBaseBinding

    /**
     * Empties the chart and zeroes the shared aggregates so that the next parse starts its sums
     * from zero.
     */
    private fun clearChart() {
        val chart = requireView().findViewById<BarChart>(ViewIds.barchart)

        // The aggregates are reset only when the chart currently holds values. When the chart is
        // empty, whatever the fields hold is kept.
        if (!chart.isEmpty) {
            chart.clearValues()
            last24HoursText = ""
            latestRevenue = 0.0
            latestImpressions = 0
            previousRevenue = 0.0
            previousImpressions = 0
            revenueLast7Days = 0.0
            impressionsLast7Days = 0
            totalImpressions = 0
            totalRevenue = 0.0
            averageRevenue = 0.0
        }
    }

    /**
     * Shared aggregates. They are written inside the doAsync block and read in its uiThread block.
     * Revenue is a Double and impressions are Int start counts.
     */
    private var latestRevenue = 0.0
    private var previousRevenue = 0.0
    private var latestImpressions = 0
    private var previousImpressions = 0
    private var revenueLast7Days = 0.0
    private var impressionsLast7Days = 0
    private var totalRevenue = 0.0
    private var totalImpressions = 0

    /**
     * Total revenue divided by the number of days. It is drawn as a limit line when the average
     * option is on.
     */
    private var averageRevenue: Double = 0.0
    private val viewModel: HomeViewModel by viewModels()
    /**
     * The formatted date of the last day group, shown as the latest-day label.
     */
    private var last24HoursText: String = ""

    /**
     * Observes the stats LiveData for the view's lifecycle, so updates stop when the view is
     * destroyed. The status value picks between the refresh spinner, parsing the reply, and an
     * error dialog.
     */
    private fun observeViewModel() {
        viewModel.getStatsLiveData().observe(viewLifecycleOwner, Observer {
            LogUtils.d("HERE", it)

            // 1: loading, 2: success, 3: error
            when (it.status) {
                1 -> {
                    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)?.isRefreshing = true
                }

                2 -> {
                    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)?.isRefreshing = false
                    it.body()?.let { response ->
                        val string: String = response.string()
                        var unityAdsResponses: Array<UnityAdsResponse> = emptyArray()
                        // If parsing fails, the array stays empty, so after the dialog the
                        // isNotEmpty check below skips all chart work.
                        try {
                            unityAdsResponses =
                                Gson().fromJson(string, Array<UnityAdsResponse>::class.java)
                        } catch (e: Exception) {
                            context?.let { MaterialDialog(it).title(text = "ERROR").message(text = e.toString()).show() }
                        }
                        if (unityAdsResponses.isNotEmpty()) {
                            clearChart()
                            // The grouping and summing run off the main thread. Only the uiThread
                            // block touches the data set and the text views.
                            doAsync {


                                val dayList: MutableList<DayModel> = mutableListOf()
                                // A TreeMap keyed by source game id with every value at 0.0. Its
                                // sorted key order fixes the order of stack labels, colors and
                                // segments.
                                val separatedSourceName =
                                    TreeMap<String, Double>()
                                // Maps each game id to its "id - name" legend label. If one id
                                // comes with several names, the last row's name wins.
                                val sourceGameIdList = TreeMap<String, String>()


                                // Rows with zero or negative revenue, or with no source name, are
                                // dropped. A day with no such row therefore gets no bar.
                                val filteredList =
                                    unityAdsResponses.filter { it.revenue_sum > 0 && !it.source_name.isNullOrEmpty() }


                                filteredList.forEach {
                                    sourceGameIdList[it.source_game_id!!] =
                                        "${it.source_game_id} - ${it.source_name}"
                                    separatedSourceName[it.source_game_id!!] = 0.0
                                }


                                // groupBy keeps the order in which each timestamp first appears in
                                // the reply. dayList follows that order, and the last group counts
                                // as the latest day.
                                val groupedList = filteredList.groupBy {
                                    it.timestamp
                                }
                                groupedList.forEach {
                                    // Seeding each day with every game id at 0.0 gives all bars
                                    // the same keys in the same sorted order. Stack segment i
                                    // therefore always matches stackLabels[i] and colors[i].
                                    val dayRevenue = TreeMap<String, Double>()
                                    dayRevenue.putAll(separatedSourceName)
                                    // This local shadows the totalRevenue field inside this
                                    // lambda. The field is used again further down, outside this
                                    // block.
                                    var totalRevenue = 0.0
                                    var startedCount = 0
                                    it.value.forEach { subItem ->
                                        val gameId = subItem.source_game_id.toString()
                                        totalRevenue += subItem.revenue_sum
                                        startedCount += subItem.start_count
                                        // Every filtered row's id was seeded above, so this check
                                        // passes for every row in the group.
                                        if (dayRevenue.containsKey(gameId)) {
                                            dayRevenue[gameId] =
                                                dayRevenue[gameId]!! + (subItem.revenue_sum)
                                        }

                                    }
                                    dayList.add(
                                        DayModel(
                                            it.key,
                                            dayRevenue,
                                            totalRevenue,
                                            startedCount
                                        )
                                    )
                                }
                                // Worked example with 10 days (lastIndex 9). Index 9 is the latest
                                // day and index 8 is the previous day. The check index > 2 adds
                                // indices 3 to 9, which is seven days. With 3 days, all three
                                // count toward the seven-day sums.
                                dayList.forEachIndexed { index, item ->
                                    if (index == dayList.lastIndex) {
                                        last24HoursText = item.date.formatDdMMMMyyyy()
                                        latestRevenue = item.totalRevenue
                                        latestImpressions = item.totalStartCounts
                                    }

                                    // With only one day, lastIndex - 1 is -1, so the previous
                                    // figures stay 0.
                                    if (index == (dayList.lastIndex - 1)) {
                                        previousRevenue = item.totalRevenue
                                        previousImpressions = item.totalStartCounts
                                    }

                                    if (index > (dayList.lastIndex - 7)) {
                                        revenueLast7Days += item.totalRevenue
                                        impressionsLast7Days += item.totalStartCounts
                                    }
                                    // This is the totalRevenue field, not the per-day local, so it
                                    // sums revenue across all days in the range.
                                    totalRevenue += item.totalRevenue
                                    totalImpressions += item.totalStartCounts
                                }

                                // Example: 30.0 total over 10 days gives a limit line at 3.0.
                                averageRevenue = totalRevenue / dayList.size


                                val barChart = requireView().findViewById<BarChart>(ViewIds.barchart)

                                val leftAxis = barChart.axisLeft
                                leftAxis.valueFormatter = RevenueValueFormatter()
                                leftAxis.axisMinimum = 0f
                                // removeAllLimitLines before adding keeps a single average line
                                // across repeated loads. With the option off, existing limit lines
                                // are left untouched.
                                if (AppSettings.INSTANCE.averageOption) {
                                    val ll = LimitLine(
                                        averageRevenue.toFloat(),
                                        getString(R.string.average)
                                    )
                                    ll.lineWidth = 2f
                                    ll.enableDashedLine(10f, 5f, 0f)
                                    ll.labelPosition =
                                        LimitLine.LimitLabelPosition.LEFT_BOTTOM
                                    ll.textSize = 10f
                                    ll.lineColor = ContextCompat.getColor(requireContext(), R.color.material_green)
                                    leftAxis.removeAllLimitLines()
                                    leftAxis.addLimitLine(ll)
                                }

                                val stackLabels: MutableList<String> = ArrayList()
                                val colors: MutableList<Int> = ArrayList()

                                // Walks the game ids in the same sorted order as each day's
                                // segments, building one label and one color per segment.
                                separatedSourceName.onEachIndexed { index, it ->
                                    stackLabels.add(sourceGameIdList[it.key]!!)
                                    colors.add(
                                        when (index) {
                                            0 -> AppSettings.INSTANCE.firstColor

                                            1 -> AppSettings.INSTANCE.secondColor

                                            2 -> AppSettings.INSTANCE.thirdColor

                                            else -> {
                                                // The first three segments use colors from the
                                                // settings. Later ones wrap around the palette
                                                // starting at (index - 1). With a 5-color palette,
                                                // index 3 takes color 2 and index 7 takes color 1.
                                                getColorPalette()[(index - 1) % getColorPalette().size]
                                            }
                                        }

                                    )
                                }


                                // One stacked bar per day, one stack segment per game
                                val entries: MutableList<BarEntry> = ArrayList()
                                // Each day's per-game revenues become one stacked entry, in the
                                // map's iteration order.
                                dayList.forEachIndexed { index, it ->
                                    val total = LinkedList<Float>()
                                    it.separatedRevenue.forEach { segment ->
                                        total.add(segment.value.toFloat())
                                    }

                                    // x starts at 1, so the first day in dayList is drawn at x =
                                    // 1.
                                    entries.add(
                                        BarEntry(
                                            index.toFloat() + 1,
                                            total.toFloatArray(),
                                            null
                                        )
                                    )
                                }

                                uiThread {

                                    // Builds a single data set. Because each entry carries a value
                                    // array, the chart draws the bars stacked, with one color per
                                    // stack position.
                                    val dataSet = BarDataSet(
                                        entries,
                                        getString(R.string.one_month_data)
                                    )
                                    dataSet.setDrawIcons(false)
                                    dataSet.colors = colors
                                    dataSet.stackLabels = stackLabels.toTypedArray()
                                    dataSet.setDrawValues(AppSettings.INSTANCE.optionDrawChartValues)

                                    val dataSets = ArrayList<IBarDataSet>()
                                    dataSets.add(dataSet)

                                    val data = BarData(dataSets)
                                    data.setValueFormatter(RevenueValueFormatter())
                                    data.setValueTextColor(Color.BLACK)
                                    val chart = requireView().findViewById<BarChart>(ViewIds.barchart)
                                    chart.data = data

                                    requireView().findViewById<TextView>(ViewIds.textViewLast24HoursValue).text =
                                        last24HoursText

                                    // The latest day's revenue, followed by formatChangePercent's
                                    // result comparing it with the previous day.
                                    requireView().findViewById<TextView>(ViewIds.textViewRevenueValue).text =
                                        latestRevenue.formatMoney() + latestRevenue.formatChangePercent(
                                            previousRevenue
                                        )

                                    // eCPM is revenue per 1000 starts. For example, 2.5 revenue
                                    // over 1000 starts gives 2.5. The previous day's eCPM is
                                    // passed as the comparison value.
                                    requireView().findViewById<TextView>(ViewIds.textViewEcpmValue).text =
                                        ((latestRevenue / latestImpressions * 1000).formatMoney() + (latestRevenue * 1000 / latestImpressions).formatChangePercent(
                                            (previousRevenue * 1000 / previousImpressions)
                                        ))

                                    requireView().findViewById<TextView>(ViewIds.textViewImpressionsValue).text =
                                        (latestImpressions.formatCount() + latestImpressions.formatChangePercent(
                                            previousImpressions
                                        ))

                                    requireView().findViewById<TextView>(ViewIds.textViewRevenueValue_last7Days).text =
                                        revenueLast7Days.formatMoney()

                                    // The seven-day eCPM is computed the same way, from the
                                    // seven-day sums.
                                    requireView().findViewById<TextView>(ViewIds.textViewEcpmValue_last7Days).text =
                                        (revenueLast7Days / impressionsLast7Days * 1000).formatMoney()

                                    requireView().findViewById<TextView>(ViewIds.textViewImpressionsValue_last7Days).text =
                                        impressionsLast7Days.formatCount()

                                    requireView().findViewById<TextView>(ViewIds.textViewRevenueValue_total).text =
                                        totalRevenue.formatMoney()

                                    // Total eCPM for the whole range, using the total revenue and
                                    // start-count fields.
                                    requireView().findViewById<TextView>(ViewIds.textViewEcpmValue_total).text =
                                        (totalRevenue / totalImpressions * 1000).formatMoney()

                                    requireView().findViewById<TextView>(ViewIds.textViewImpressionsValue_total).text =
                                        totalImpressions.formatCount()

                                    // Redraws the chart after its data and the text views have
                                    // been replaced.
                                    requireView().findViewById<BarChart>(ViewIds.barchart).invalidate()
                                }
                            }

                        }
                    }
                }
                3 -> {
                    requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)?.isRefreshing = false
                    val code = it.code()
                    // Maps the HTTP status code of a failed reply to a fixed message. Any code not
                    // listed shows "Unknown error".
                    val errorMessage = when (code) {
                        404 -> "Organization not found."
                        429 -> "Request rate limit exceeded."
                        500 -> "The request failed for an unknown reason."
                        503 -> "The service is unavailable."
                        else -> "Unknown error"
                    }

                    context?.let { MaterialDialog(it).title(text = "ERROR").message(text = errorMessage).show()
                    }
                }
            }

        })
    }

    /**
     * Builds the picker limits: from a fixed start day up to today. A DateRange validator receives
     * the same bounds.
     */
    private fun buildDateRangeConstraints(): CalendarConstraints.Builder {
        val constraintsBuilderRange = CalendarConstraints.Builder()
        val calendarStart: Calendar = Calendar.getInstance()
        val calendarEnd: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        val year = today[Calendar.YEAR]
        val month = today[Calendar.MONTH]
        val day = today[Calendar.DAY_OF_MONTH]
        // This indexed assignment calls Calendar.set(year, month, day). The month argument is
        // zero-based, and the time of day keeps the current clock time.
        calendarStart[2005, 5] = 7
        // The end of the range is today's date in the default time zone.
        calendarEnd[year, month] = day
        constraintsBuilderRange.setStart(calendarStart.getTimeInMillis())
        constraintsBuilderRange.setEnd(calendarEnd.getTimeInMillis())
        constraintsBuilderRange.setValidator(
            com.garvetro.unityconsole.util.DateRange(
                calendarStart.getTimeInMillis(),
                calendarEnd.getTimeInMillis()
            )
        )
        return constraintsBuilderRange
    }


    /**
     * The URL last built by updateDateRange. It is fetched at once and reused by the download
     * button, so it stays empty until the first load.
     */
    var downloadUrl: String = ""
        private set

    /**
     * Opens a date range picker and reloads the stats for the selected date range
     */
    private fun showDateRangePicker() {
        // A range picker returns a Pair of start and end millis. The constraints keep the
        // selection between the fixed start day and today.
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
        builder.setCalendarConstraints(buildDateRangeConstraints().build())
        val datePicker: MaterialDatePicker<Pair<Long, Long>> = builder.build()
        datePicker.addOnPositiveButtonClickListener(object : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
            override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
                val first_Date: Long? = selection.first
                val second_Date: Long? = selection.second

                LogUtils.e("first_Date $first_Date")
                LogUtils.e("second_Date $second_Date")

                // Either end of the Pair may be null, so the stats are reloaded only when both are
                // present.
                if (first_Date != null && second_Date != null) {
                    val endCalendar = Calendar.getInstance()
                    val startCalendar = Calendar.getInstance()
                    endCalendar.timeInMillis = second_Date
                    startCalendar.timeInMillis = first_Date
                    // The later date is passed first, matching updateDateRange's parameter order.
                    updateDateRange(endCalendar, startCalendar)
                }
            }
        })

        // The picker's toString is used as its fragment tag.
        datePicker.show(
            this.parentFragmentManager,
            datePicker.toString()
        );

    }


    /**
     * A nullable field holding a receiver instance. It is handed to registerReceiver and
     * unregisterReceiver.
     */
    private var downloadCompleteReceiver: BroadcastReceiver? = DownloadCompleteReceiver()

    /**
     * A nested class rather than an inner one, so it holds no reference to the fragment.
     */
    class DownloadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Nothing to do when a download completes
        }
    }


    private var downloadClickReceiver: BroadcastReceiver? =
        DownloadClickReceiver()

    /**
     * Also a nested class with no fragment reference. Its filter is DownloadManager's
     * notification-click action.
     */
    class DownloadClickReceiver : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Nothing to do when the download notification is clicked
        }
    }

    /**
     * Set after registration so onDestroyView unregisters only when registration happened.
     * Unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private var receiversRegistered = false

    private fun enqueueDownload(url: String) {
        // When the fragment is detached there is no context, and the download is silently skipped.
        val context = context ?: return
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Both receivers are registered on every enqueue, and neither one acts on what it
        // receives. onDestroyView unregisters them.
        context.registerReceiver(
            downloadCompleteReceiver, IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE
            )
        )

        context.registerReceiver(
            downloadClickReceiver, IntentFilter(
                DownloadManager.ACTION_NOTIFICATION_CLICKED
            )
        )
        receiversRegistered = true

        // Create request for android download manager
        val downloadUri = Uri.parse(url)

        val request = DownloadManager.Request(downloadUri)

        request.apply {
            // The flags are OR-ed together, so the download may use either Wi-Fi or mobile data.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            // When the device is roaming, the download waits rather than using the network.
            setAllowedOverRoaming(false)
            setTitle(getString(R.string.notification_download_title))
            setDescription(getString(R.string.notification_download_subtitle))
            // The system notification stays visible while downloading and after completion.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Every download targets the same file name in the public Downloads folder.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "unityads_console.csv"
            )
        }

        // The returned download id is not kept, and no further status is tracked.
        downloadManager.enqueue(request)
    }

    /**
     * Sets up the chart look, the refresh, download and date-range actions, and the observer, and
     * then starts the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        "HomeFragment".log()
        val chart: BarChart = requireView().findViewById(ViewIds.barchart)
        val xAxis = chart.xAxis
        // X labels sit on top of the chart. The legend wraps below the chart so long "id - name"
        // labels stay readable.
        xAxis.position = XAxis.XAxisPosition.TOP
        val legend: Legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.setWordWrapEnabled(true)
        // Only the left axis is shown. It carries the money formatter and the average line.
        chart.axisRight.isEnabled = false
        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false
        with(requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout))
        {
            // Pull-to-refresh always reloads the default 30-day window, even after a custom range
            // was picked.
            setOnRefreshListener {
                updateDateRange()
            }
        }

        requireView().findViewById<Button>(ViewIds.buttonDownload).setOnClickListener {
            // Asks for the storage permission group first. The download starts only when the
            // permission is granted and a URL has already been built.
            PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        if (downloadUrl.isNotEmpty()) {
                            enqueueDownload(downloadUrl)
                        } else {
                            ToastUtils.showLong("Error: Download url is null")
                        }
                    }

                    override fun onDenied() {
                        ToastUtils.showLong(getString(R.string.error_storage_permission))
                    }
                }).request()
        }

        requireView().findViewById<Button>(ViewIds.buttonDateRange)?.setOnClickListener {
            showDateRangePicker()
        }

        // The date range and download buttons show only when the related setting is enabled.
        requireView().findViewById<LinearLayout>(ViewIds.dateRangeAndDownloadButtonsLayout).visibility =
            if (AppSettings.INSTANCE.dateRangeAndDownloadOption) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The observer is attached here before either branch below triggers a fetch.
        observeViewModel()
        // Without an API key or an organization id, the stats are loaded from the dialog's
        // callback instead of right away.
        if (AppSettings.INSTANCE.apiKey.isEmpty() || AppSettings.INSTANCE.organizationId.isEmpty()) {
            context?.let {
                it.showApiKeyDialog(object : Callback {
                    override fun run() {
                        updateDateRange()
                    }
                })
            }
        } else {
            updateDateRange()
        }
    }

    /**
     * Loads the stats for the given range; the first argument is the later date.
     * Without both dates the last 30 days are loaded.
     */
    @SuppressLint("SetTextI18n")
    fun updateDateRange(
        endTime: Calendar? = null,
        startTime: Calendar? = null
    ) {
        val queryStartTime: Calendar
        val queryEndTime: Calendar


        // With either date missing, the default window is used. It ends at the next UTC midnight
        // and starts 30 days earlier.
        if (startTime == null || endTime == null) {
            queryEndTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            // Zeroing hour, minute and second moves the time to today's UTC midnight. Milliseconds
            // are not cleared.
            queryEndTime.set(Calendar.HOUR_OF_DAY, 0)
            queryEndTime.set(Calendar.MINUTE, 0)
            queryEndTime.set(Calendar.SECOND, 0)

            // Example: on day D in UTC, the end becomes the midnight that starts D+1. The start
            // becomes D-29, so the window spans 30 days including today.
            queryEndTime.add(Calendar.DATE, 1)

            queryStartTime = Calendar.getInstance()
            // Copies the instant, not the calendar, so shifting the start leaves queryEndTime
            // unchanged.
            queryStartTime.timeInMillis = queryEndTime.timeInMillis
            queryStartTime.add(Calendar.DATE, -30)

            // In the default mode the card is shown and the button shows its prompt text. The
            // range text goes to the TextView instead.
            view?.findViewById<CardView>(ViewIds.cardView)?.visibility = View.VISIBLE
            view?.findViewById<Button>(ViewIds.buttonDateRange)
                ?.text = getString(R.string.select_date_range)

            var time = queryStartTime.time
            val startTimeText = "${time.formatDate("dd MMM yyyy")} - "

            time = queryEndTime.time
            val endTimeText = time.formatDate("dd MMM yyyy")
            view?.findViewById<TextView>(ViewIds.textViewDateRange)?.text = startTimeText + endTimeText

        } else {
            // A custom range uses the caller's calendars directly. The add below therefore changes
            // the endTime object that was passed in.
            queryStartTime = startTime
            queryEndTime = endTime
            // Moving the end one day ahead makes the query include the whole last selected day.
            // Picking a single day queries from its midnight to the next midnight.
            queryEndTime.add(Calendar.DATE, 1)
            // In custom mode the card is hidden, and the range text goes to both the button and
            // the TextView.
            view?.findViewById<CardView>(ViewIds.cardView)?.visibility = View.GONE


            var time = queryStartTime.time
            val startTimeText = "${time.formatDate("dd MMM yyyy")} - "

            time = queryEndTime.time
            val endTimeText = time.formatDate("dd MMM yyyy")
            val fullText = startTimeText + endTimeText
            view?.findViewById<Button>(ViewIds.buttonDateRange)?.text = fullText
            view?.findViewById<TextView>(ViewIds.textViewDateRange)?.text = fullText
        }
        // Both bounds are turned into ISO UTC strings for the query.
        var time = queryEndTime.time
        val endIso = time.formatIsoUtc()
        time = queryStartTime.time
        val startIso = time.formatIsoUtc()
        LogUtils.e("Start $startIso")
        LogUtils.e("end $endIso")
        // Requests revenue_sum and start_count by day and by game. These are the fields and the
        // grouping that the parsing in observeViewModel depends on.
        downloadUrl = buildStatsUrl(
            AppSettings.INSTANCE.apiKey,
            AppSettings.INSTANCE.organizationId,
            "revenue_sum,start_count",
            startIso,
            endIso,
            "day",
            "game"
        )
        // The reply arrives through the stats LiveData observed in observeViewModel.
        viewModel.fetchStats(downloadUrl)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, since the fragment system
        // adds the returned root itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home,
                container,
                false
            )
        return binding.root
    }


    /**
     * Unregisters the download receivers against the fragment's context when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (receiversRegistered) {
            requireContext().unregisterReceiver(downloadCompleteReceiver)
            requireContext().unregisterReceiver(downloadClickReceiver)
            // Clearing the flag stops a later onDestroyView from unregistering again. The next
            // enqueueDownload registers both receivers anew.
            receiversRegistered = false
        }
    }


}
