package com.caltenor.fdmanager.roomDatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.caltenor.fdmanager.utils.DateUtils

import java.io.Serializable

@Entity(tableName = "fdManager")
data class BankTable (
    @ColumnInfo(name = "currentDateStamp")
    var timeStampCurrentDate: Int?,
    @ColumnInfo(name = "issue_date")
    var issueDate: Int?,
    @ColumnInfo(name = "maturity_date")
    var maturityDate: Int?,
    @ColumnInfo(name = "interest_rate")
    var interest_rate: Double?,
    @ColumnInfo(name = "principal_amount")
    var principalAmount: Double?,
    @ColumnInfo(name = "interest")
    var interest: Double?,
    @ColumnInfo(name = "maturity_amount")
    var maturity_amount: Double?,
    @ColumnInfo(name = "bank_name")
    var bank_name: String?,
    @ColumnInfo(name = "account_number")
    var account_number: String?,
    @ColumnInfo(name = "deposit_type")
    var deposit_type: String?
) : Serializable{

    /**
     * Left at 0 on insert so that Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var timeStampCurrentDateFormated: String? =null
    var issueDateFormatted: String? =null
    var timeFormatFormatted: String? =null
    var maturityDateFormatted: String? =null

    var days: Int? =null
    
    
    /**
     * timeStampCurrentDate, issueDate and maturityDate must be non-null here despite their
     * nullable types; a null one throws NullPointerException at construction.
     */
    init {
        timeStampCurrentDateFormated =DateUtils.getNormalDateFrom(timeStampCurrentDate!!)
        issueDateFormatted =DateUtils.getDateFormatted(issueDate!!)
        // The issue date feeds two formatters, producing both issueDateFormatted and
        // timeFormatFormatted.
        timeFormatFormatted =DateUtils.getNormalDateFromYear(issueDate!!)
        maturityDateFormatted =DateUtils.getNormalDateFrom(maturityDate!!)
        // days is derived from the current-date stamp, not from maturityDate.
        days =DateUtils.getDays(timeStampCurrentDate!!)
    }

}
