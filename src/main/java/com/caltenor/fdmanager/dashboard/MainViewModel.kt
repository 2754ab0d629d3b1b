/*
 * Gives the dashboard UI its deposit operations by forwarding each call to an FDManagerRepository
 * built from the application context. List and total queries return LiveData for observers.
 * Insert, update and fetch-by-id hand back the repository's result unchanged. Each forwarder uses
 * a safe call, so a null repository yields null and delete does nothing.
 */
package com.caltenor.fdmanager.dashboard

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.caltenor.fdmanager.roomDatabase.BankTable
import com.caltenor.fdmanager.roomDatabase.FDManagerRepository

class MainViewModel constructor(application: Application) : AndroidViewModel(application) {

    var fdManagerRepo: FDManagerRepository? = FDManagerRepository(application.applicationContext)
    var homeListener: HomeListener? = null

    fun onViewClicked(view: View) {
        // homeListener must be assigned before a bound view triggers this, because it is
        // dereferenced with !!.
        homeListener!!.onClicked(view)
    }

    fun insertBankData(bankTable: BankTable): Long? {
        return fdManagerRepo?.insertBankItem(bankTable)
    }

    fun updateBankData(bankTable: BankTable): Int? {
        return fdManagerRepo?.updateFD(bankTable)
    }

    fun deleteFD(bankTable: BankTable) {
        fdManagerRepo?.deleteFD(bankTable)
    }

    fun getBankData(): LiveData<List<BankTable>>? {
        return fdManagerRepo?.getBankItems()
    }

    fun getFD(id: Int): BankTable? {
        return fdManagerRepo?.getBankFD(id)
    }

    fun getOrderByMaturityAmount(): LiveData<List<BankTable>>? {
        return fdManagerRepo?.getOrderByMaturityAmount()
    }

    fun getOrderByIssueDate(): LiveData<List<BankTable>>? {
        return fdManagerRepo?.getOrderByIssueDate()
    }


    fun getOrderByMaturityDate(): LiveData<List<BankTable>>? {
        return fdManagerRepo?.getOrderByMaturityDate()
    }

    fun getTotalSumPrincipalAmt(): LiveData<Double>? {
        return fdManagerRepo?.getTotalSumPrincipalAmt()
    }

    fun getTotalSumMaturityAmt(): LiveData<Double>? {
        return fdManagerRepo?.getTotalSumMaturityAmt()
    }
}
