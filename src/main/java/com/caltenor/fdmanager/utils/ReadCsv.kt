/*
 * Loads the bundled country_list.csv asset, whose columns are country name, currency symbol and
 * currency code. readCountry turns every data row into a CountryModel list, while
 * readCurrencySymbol finds the user's country row and stores its fields in the AppPref kept by
 * Singleton. Both skip the header, split on plain commas and close the reader in finally.
 */
package com.caltenor.fdmanager.utils

import android.app.Application
import com.caltenor.fdmanager.model.CountryModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ReadCsv {

    companion object {
        /**
         * Returns whatever rows were parsed before any error, so a failure mid-file gives a
         * partial list and a missing asset gives an empty one.
         */
        fun readCountry(application: Application): ArrayList<CountryModel> {
            val countryList = arrayListOf<CountryModel>()
            var reader: BufferedReader? = null
            try {
                val myInput = application.assets.open("country_list.csv")
                reader = BufferedReader(InputStreamReader(myInput))
                // Skip Headers
                reader.readLine()
                var line: String? = reader.readLine()
                while (line != null) {
                    // A row with fewer than three fields makes tokens[1] or tokens[2] throw, which
                    // the catch below logs and which ends the read.
                    val tokens = line.split(",")
                    if (tokens.isNotEmpty()) {
                        val countryName = tokens[0]
                        val currencySymbol = tokens[1]
                        val countryCurrency = tokens[2]
                        val countryModel = CountryModel(countryName, currencySymbol, countryCurrency)
                        countryList.add(countryModel)
                    }
                    line = reader.readLine()
                }
            } catch (ex: Exception) {
                printMsg("Reading CSV Error!")
                ex.printStackTrace()
            } finally {
                // Closing has its own try so that an IOException here is logged instead of
                // escaping from finally.
                try {
                    reader?.close()
                } catch (e: IOException) {
                    printMsg("Closing fileReader Error!")
                    e.printStackTrace()
                }
            }
            return countryList
        }

        /**
         * Returns nothing; its only effect is the AppPref writes, which happen for the first
         * matching row alone, so with no match the preferences and the read flag stay as they
         * were.
         */
        fun readCurrencySymbol(application: Application) {
            var reader: BufferedReader? = null
            try {
                val countryCode = Utils.getUserCountry(application)
                val countryName = Utils.getCountryName(countryCode)
                println("countryCode==> $countryCode")
                println("countryName==> $countryName")
                val myInput = application.assets.open("country_list.csv")
                reader = BufferedReader(InputStreamReader(myInput))
                // Skip Headers
                reader.readLine()
                var line: String? = reader.readLine()
                while (line != null) {
                    val tokens = line.split(",")
                    if (tokens.isNotEmpty()) {
                        val countryFromCSV = tokens[0]
                        // Compares the first column with the name from Utils.getCountryName,
                        // ignoring case, so "india" matches a row "India".
                        if (countryFromCSV.equals(countryName, ignoreCase = true)) {
                            val symbol = tokens[1]
                            val countryCurrency = tokens[2]
                            val appPref = Singleton.getAppPrefInstance(application)
                            appPref.countryName = countryFromCSV
                            appPref.currencySymbol = symbol
                            appPref.countryCurrencyCode = countryCurrency
                            appPref.setCurrencySymbolRead(true)
                            // Stops at the first match; finally still closes the reader.
                            break
                        }
                    }
                    line = reader.readLine()
                }
            } catch (ex: Exception) {
                printMsg("Reading CSV Error!")
                ex.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                    printMsg("Closing fileReader Error!")
                    e.printStackTrace()
                }
            }
        }
    }
}
