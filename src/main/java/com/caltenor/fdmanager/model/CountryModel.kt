/*
 * Mutable holder pairing a country name with its currency symbol and country code.
 */
package com.caltenor.fdmanager.model

data class CountryModel(
    var country: String  ,
    var currencySymbol: String,
    var countryCode: String
)
