/*
 * Collects helpers the screens share for asking for keys, building the stats request URL and
 * formatting numbers and dates. The key dialog writes the API key and organization into
 * AppSettings before calling back. buildStatsUrl reads only its base address from AppSettings and
 * takes the keys as arguments. Apart from the default locale, the formatters depend only on their
 * input. The palette is built once from fixed hex strings and app colour resources.
 */
package com.garvetro.unityconsole.util

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.Utils
import com.garvetro.unityconsole.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Built when this file's top-level values are first initialized; the resource entries are read
 * through Utils.getApp() at that moment.
 */
private val colorPalette: IntArray = intArrayOf(
    "#4DDD69".parseColor(),
    "#f06292".parseColor(),
    "#ba68c8".parseColor(),
    ContextCompat.getColor(Utils.getApp(), R.color.material_yellow),
    ContextCompat.getColor(Utils.getApp(), R.color.material_blue),
    ContextCompat.getColor(Utils.getApp(), R.color.material_green),
    ContextCompat.getColor(Utils.getApp(), R.color.material_gray),
    "#7986cb".parseColor(),
    "#91a7ff".parseColor(),
    "#4fc3f7".parseColor(),
    "#4dd0e1".parseColor(),
    "#4db6ac".parseColor(),
    "#42bd41".parseColor(),
    "#aed581".parseColor(),
    "#dce775".parseColor(),
    "#fff176".parseColor(),
    "#ffb74d".parseColor(),
    "#ff8a65".parseColor(),
    "#a1887f".parseColor(),
    "#e0e0e0".parseColor(),
    "#90a4ae".parseColor()
)

/**
 * The dialog cannot be cancelled, so it closes only through a save with both fields filled.
 */
fun Context.showApiKeyDialog(callback: Callback?) {
    val dialog = MaterialDialog(this)
    // Uses the key form layout as the dialog's scrollable content
    dialog.customView(R.layout.dialog_user_keys, null, true)
    dialog.cancelable(false)
    val view = dialog.getCustomView()
    val apiKeyEditText = view.findViewById<EditText>(R.id.apiKeyEditText)
    val organizationIdEditText = view.findViewById<EditText>(R.id.organizationIdEditText)
    val saveButton = view.findViewById<Button>(R.id.button_save)
    val settings = AppSettings.INSTANCE
    // Prefilled from the stored values, so opening it again from Settings shows the current keys
    // for editing.
    apiKeyEditText.setText(settings.apiKey)
    organizationIdEditText.setText(settings.organizationId)
    saveButton?.setOnClickListener {
        // Trimming makes a field holding only spaces count as empty, and the stored keys never
        // carry leading or trailing spaces.
        val apiKey = apiKeyEditText.text.toString().trim()
        val organizationId = organizationIdEditText.text.toString().trim()
        // Both fields are checked on every click so both errors can show together.
        if (apiKey.isEmpty()) apiKeyEditText.error = getString(R.string.error_empty_field)
        if (organizationId.isEmpty()) organizationIdEditText.error =
            getString(R.string.error_empty_field)
        if (!apiKey.isEmpty() && !organizationId.isEmpty()) {
            // Settings are written only when both trimmed values are non-empty, and before the
            // callback runs, so the callback sees the new values.
            dialog.dismiss()
            settings.apiKey = apiKey
            settings.organizationId = organizationId
            callback?.run()
        }
    }
    dialog.show()
}

fun buildStatsUrl(
    apikey: String,
    organizationId: String,
    fields: String,
    start: String,
    end: String,
    scale: String,
    groupBy: String
): String {
    // appendPath percent-encodes its value, so an organizationId containing "/" stays one path
    // segment.
    val builder: Uri.Builder = Uri.parse(AppSettings.INSTANCE.statsApiUrl).buildUpon()
        .appendPath("stats")
        .appendPath("v1")
        .appendPath("operate")
        .appendPath("organizations")
        .appendPath(organizationId)
        .appendQueryParameter("apikey", apikey)
        .appendQueryParameter("fields", fields)
        .appendQueryParameter("start", start)
        .appendQueryParameter("end", end)
        .appendQueryParameter("scale", scale)
        .appendQueryParameter("groupBy", groupBy)
    return builder.build().toString()
}

fun Date.formatDdMMMMyyyy(): String {
    // The result has two day digits, the full month name in the default locale, and four year
    // digits, the shape DateRangeTest matches on the range button.
    return SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(this)
}

fun Date.formatDate(format: String): String {
    // Each call makes its own SimpleDateFormat, so callers never share one formatter.
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(this)
}

fun Date.formatIsoUtc(): String {
    // Locale.US keeps the digits ASCII whatever the device locale is. DownloadTest matches the
    // result, with its colons encoded, as T00%3A00%3A00Z.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    // The trailing 'Z' is a literal, so it is correct only because the zone is forced to UTC.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(this)
}

fun Any.log() {
    // No-op
}

fun String.parseColor(): Int {
    // Alpha digits in an eight-digit string are dropped and the result is always opaque. Example:
    // "#FF8000" gives r=255, g=128, b=0.
    val colorString = this.replace("#", "")
    // Parsed as a Long so that eight-digit strings above 7FFFFFFF still fit. A string that is not
    // hex throws NumberFormatException.
    val value = colorString.toLong(16)
    val r = value shr 16 and 0xFF
    val g = value shr 8 and 0xFF
    val b = value shr 0 and 0xFF
    return Color.rgb(r.toInt(), g.toInt(), b.toInt())
}

fun getColorPalette(): IntArray {
    // Returns the shared array itself, so writes by a caller change it for every user.
    return colorPalette
}

fun roundToCents(value: Double): Double {
    // The BigDecimal(double) constructor throws on infinities and NaN.
    if (value == Double.NEGATIVE_INFINITY
        || value == Double.POSITIVE_INFINITY
        || value.isNaN()
    ) return 0.0
    // Rounds the exact binary value, so 2.675 becomes 2.67.
    return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
}

fun Double.formatMoney(): String {
    // Double.toString keeps no fixed decimals: 5.0 becomes "$5.0".
    return "$" + roundToCents(this)
}

/**
 * Both counts are widened to Double so the percent is not cut short by integer division.
 */
fun Int.formatChangePercent(lastValue: Int): String = toDouble().formatChangePercent(lastValue.toDouble())

fun Double.formatChangePercent(lastValue: Double): String {
    val value = this
    // The up branch also takes equal values, giving " ↑0.0%". Example: this 8.0 against lastValue
    // 4.0 gives |8 − 4| / 4 × 100 = 100.0, so " ↑100.0%". Both results start with a space, ready
    // to be appended to a value.
    return if (lastValue > value) {
        // The change is measured against lastValue. A lastValue of 0 makes this Infinity or NaN,
        // which roundToCents turns into 0.0.
        val percent = abs(value - lastValue) / lastValue * 100
        return " ↓-" + roundToCents(percent).toString() + "%"
    } else {
        val percent = abs(value - lastValue) / lastValue * 100
        return " ↑" + roundToCents(percent).toString() + "%"
    }
}

fun Int.formatCount(): String {
    // The grouping separator follows the default locale. In a US locale, 1234567 becomes
    // "1,234,567".
    val formatter = DecimalFormat("#,###,###")
    return formatter.format(this)
}
