/*
 * Room data-access interface for the fdManager table. The lookup by id and the writes return plain
 * values. Lists and totals return LiveData, which Room refreshes when the table changes. The list
 * queries differ only in sort order, and getBankItem keeps just the newest row by
 * currentDateStamp.
 */
package com.caltenor.fdmanager.roomDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FDManagerDao {
    @Query("SELECT * From fdManager where id = :id")
    fun getBankFD(id:Int) : BankTable

    @Query("SELECT * From fdManager order by currentDateStamp desc ")
    fun getBankItems() : LiveData<List<BankTable>>

    @Query("SELECT * From fdManager order by currentDateStamp desc limit 1")
    fun getBankItem() : LiveData<List<BankTable>>



    @Query("SELECT * From fdManager order by maturity_date asc")
    fun getOrderByMaturityDate() : LiveData<List<BankTable>>

    @Query("SELECT * From fdManager order by maturity_amount desc")
    fun getOrderByMaturityAmount() : LiveData<List<BankTable>>

    @Query("SELECT * From fdManager order by issue_date desc")
    fun getOrderByIssueDate() : LiveData<List<BankTable>>


    /**
     * Returns the row id Room assigned to the inserted deposit.
     */
    @Insert
    fun insertBankItem(bankTable: BankTable):Long

    /**
     * Matches by primary key and returns the number of rows changed, 0 if the id is absent.
     */
    @Update
    fun updateFd(bankTable: BankTable):Int

    @Delete
    fun deleteFD(bankTable: BankTable)


    /**
     * SUM over an empty table yields SQL NULL, so observers can receive null despite the Double
     * type.
     */
    @Query("SELECT  SUM(maturity_amount) FROM fdManager ")
    fun getTotalSumMaturityAmt(): LiveData<Double>

    @Query("SELECT  SUM(principal_amount) FROM fdManager ")
    fun getTotalSumPrincipalAmt(): LiveData<Double>


}
