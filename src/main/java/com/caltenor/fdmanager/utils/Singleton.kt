/*
 * Holds process-wide, lazily created instances (preferences, analytics client, number formatter)
 * plus two mutable string fields that any caller can read or set.
 */
package com.caltenor.fdmanager.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.NumberFormat
import java.util.Locale

object Singleton {

    private var appPref: AppPref? = null

    private var mixPanelInstance: MixpanelAPI? = null

    private var numberFormat: NumberFormat? = null

    var whatsappShareDate: String? = null

    var htmlData: String? = null

    /**
     * AppPref is built from the first context passed in; later calls return that same instance and
     * ignore their context.
     */
    fun getAppPrefInstance(context: Context): AppPref {
        if (appPref == null) {
            appPref = AppPref(context)
        }
        return appPref!!
    }

    fun getMixPanelInstance(context: Context): MixpanelAPI {
        if (mixPanelInstance == null) {
            mixPanelInstance =
                MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
        }
        return mixPanelInstance!!
    }

    /**
     * Fixed to the en-IN locale with exactly two decimals, so 5 formats as "5.00" and 3.456 as
     * "3.46" whatever the device locale.
     */
    fun getNumberFormat(): NumberFormat {
        if (numberFormat == null) {
            val currentLocale = Locale("en", "IN")
            numberFormat =
                NumberFormat.getNumberInstance(currentLocale).apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }
        }
        return numberFormat!!
    }
}
