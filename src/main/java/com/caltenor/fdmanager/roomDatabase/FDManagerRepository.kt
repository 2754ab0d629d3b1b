/*
 * Wraps the DAO from the Room database singleton and forwards each insert, update, delete and
 * query to it unchanged. Only the Context constructor sets the DAO; after the no-argument
 * constructor, every method returns null or does nothing, because each call goes through a safe
 * call.
 */
package com.caltenor.fdmanager.roomDatabase

import android.content.Context
import androidx.lifecycle.LiveData
import com.renvoria.roomDatabase.FDManagerRoomDatabase

class FDManagerRepository {
    /**
     * Public and mutable, so a caller can set or replace the DAO after construction.
     */
    var fdManagerDao: FDManagerDao? = null

    constructor() {}

    constructor(context: Context) : this() {
        // The !! throws if getDatabase returns null, so construction fails rather than leaving the
        // DAO unset.
        fdManagerDao = FDManagerRoomDatabase.getDatabase(context)!!.fdManagerDao()
    }

    /**
     * Returns the DAO's result, or null when the DAO is unset.
     */
    fun insertBankItem(bankTable: BankTable): Long? {
        return fdManagerDao?.insertBankItem(bankTable)
    }

    fun updateFD(bankTable: BankTable): Int? {
        return fdManagerDao?.updateFd(bankTable)
    }

    fun deleteFD(bankTable: BankTable) {
        fdManagerDao?.deleteFD(bankTable)
    }

    /**
     * Returns LiveData, so an observer receives later changes from the DAO without calling this
     * again.
     */
    fun getBankItem(): LiveData<List<BankTable>>? {
        return fdManagerDao?.getBankItem()
    }

    fun getBankFD(id: Int): BankTable? {
        return fdManagerDao?.getBankFD(id)
    }

    fun getBankItems(): LiveData<List<BankTable>>? {
        return fdManagerDao?.getBankItems()
    }

    fun getOrderByMaturityAmount(): LiveData<List<BankTable>>? {
        return fdManagerDao?.getOrderByMaturityAmount()
    }
    fun getOrderByIssueDate(): LiveData<List<BankTable>>? {
        return fdManagerDao?.getOrderByIssueDate()
    }
    fun getOrderByMaturityDate(): LiveData<List<BankTable>>? {
        return fdManagerDao?.getOrderByMaturityDate()
    }

    fun getTotalSumPrincipalAmt(): LiveData<Double>? {
        return fdManagerDao?.getTotalSumPrincipalAmt()
    }

    fun getTotalSumMaturityAmt(): LiveData<Double>? {
        return fdManagerDao?.getTotalSumMaturityAmt()
    }
}
