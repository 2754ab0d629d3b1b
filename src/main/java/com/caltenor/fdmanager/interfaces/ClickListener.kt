/*
 * Callback contract with two click handlers, each receiving the View that was tapped.
 */
package com.caltenor.fdmanager.interfaces

import android.view.View

interface ClickListener {
    fun onClickedListener(view:View)
    fun onClickedLanguage(view:View)
}
