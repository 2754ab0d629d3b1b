/*
 * Callbacks a dashboard screen implements for progress, clicks, toasts and ads.
 */
package com.caltenor.fdmanager.dashboard

import android.view.View

interface HomeListener {
    fun showProgress()
    fun onClicked(view: View)
    fun toastMessage(any:Any)
    fun hideProgress()
    fun loadAdMob()
}
