// Stand-in for MPAndroidChart, which no registry here serves: it keeps what the app sets and the
// chart draws each stack segment as a plain filled rectangle in its colour.
package com.github.mikephil.charting.utils

class ViewPortHandler
