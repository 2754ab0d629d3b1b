/*
 * Callbacks through which the backup view model drives its hosting screen.
 */
package com.caltenor.fdmanager.backup

interface BackUpListener {
    fun googleAuth()
    fun setAuthData(email: String?)
    fun startActivityForResult()
    fun getAccountDetails()
}
