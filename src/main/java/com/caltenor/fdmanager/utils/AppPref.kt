/*
 * Stores and reads the app's settings and small bits of state in the default SharedPreferences for
 * a Context: profile fields, feature flags, survey answers, timestamps, currency and backup ids.
 * Each property or getter/setter pair maps to one fixed key. Reads return a stated default when
 * the key is absent. Writes go through edit().apply(), which updates the in-memory values at once
 * and writes to disk in the background. Callers must build an instance with the Context
 * constructor before touching any accessor.
 */
package com.caltenor.fdmanager.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

/**
 * The no-argument constructor leaves prefs null. With it, every accessor that uses !! throws
 * NullPointerException, while those that use ?. return null or skip the write.
 */
class AppPref() {
    /**
     * Public and mutable, so callers can replace the backing store. Every accessor reads this
     * field afresh on each call.
     */
    var prefs: SharedPreferences? = null

    /**
     * Uses the app-wide default preferences file, so every AppPref built from any Context in the
     * same app sees and changes the same values.
     */
    constructor(context: Context) : this() {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }

    var name: String?
        get() = prefs!!.getString("name_pref", "")
        set(name) {
            prefs!!.edit().putString("name_pref", name).apply()
        }

    var phoneNumber: String?
        get() = prefs!!.getString("currency_phone_num", "")
        set(phoneNumber) {
            prefs!!.edit().putString("currency_phone_num", phoneNumber).apply()
        }

    var email: String?
        get() = prefs!!.getString("email_pref", "")
        set(email) {
            prefs!!.edit().putString("email_pref", email).apply()
        }

    /**
     * Key strings here and below must stay exactly as written, spelling included. A changed key
     * reads back the default and leaves the old value stored but unreachable.
     */
    var isPhoneVerified: Boolean
        get() = prefs!!.getBoolean("phone_verify__pref", false)
        set(isVerified) {
            prefs!!.edit().putBoolean("phone_verify__pref", isVerified).apply()
        }

    var isOnBoardingDone: Boolean
        get() = prefs!!.getBoolean("ondoarding_pref", false)
        set(onBoardingDone) {
            prefs!!.edit().putBoolean("ondoarding_pref", onBoardingDone).apply()
        }

    fun setLanguagePref(locale: String) {
        prefs!!.edit().putString("language_pref", locale).apply()
    }

    fun getLanguagePref(): String? {
        return prefs!!.getString("language_pref", "en")
    }

    var isDisplayCurrencyNote: Boolean
        get() = prefs!!.getBoolean("currency_note_pref", false)
        set(displayCurrencyNote) {
            prefs!!.edit().putBoolean("currency_note_pref", displayCurrencyNote).apply()
        }

    /**
     * Defaults to true, unlike most flags here, so negative cash entries are allowed until this is
     * set to false.
     */
    var isAllowNegativeCashEntry: Boolean
        get() = prefs!!.getBoolean("negative_cash_pref", true)
        set(allowNegativeCashEntry) {
            prefs!!.edit().putBoolean("negative_cash_pref", allowNegativeCashEntry).apply()
        }

    var firstOpen: Boolean
        get() = prefs!!.getBoolean("first_open_pref", false)
        set(firstOpen) {
            prefs!!.edit().putBoolean("first_open_pref", firstOpen).apply()
        }

    /**
     * Shares its key with setLastModifiedTime, and both write an Int. Reading this key with a
     * getter of another type would throw ClassCastException, so the Int type must stay.
     */
    var lastModifiedTime: Int
        get() = prefs!!.getInt("last_modified_time", 0)
        set(value) {
            prefs!!.edit().putInt("last_modified_time", value).apply()
        }

    /**
     * Stamps the key with the current DateUtils.unixEpochTimeStamp value instead of a value passed
     * in by the caller.
     */
    fun setLastModifiedTime() {
        prefs!!.edit().putInt(
            "last_modified_time",
            DateUtils.unixEpochTimeStamp
        ).apply()
    }

    /**
     * Defaults to null rather than an empty string, so callers can tell a missing id from a stored
     * one. Passing null to the setter removes the key, following
     * SharedPreferences.Editor.putString.
     */
    var driveFolderId: String?
        get() = prefs!!.getString("folder_id", null)
        set(value) {
            prefs!!.edit().putString("folder_id", value).apply()
        }

    var driveFileId: String?
        get() = prefs!!.getString("file_id", null)
        set(value) {
            prefs!!.edit().putString("file_id", value).apply()
        }

    var appOpenCount: Int
        get() = prefs!!.getInt("app_open_count", 0)
        set(appOpenCount) {
            prefs!!.edit().putInt("app_open_count", appOpenCount).apply()
        }
    var appOpenTime: Long
        get() = prefs!!.getLong("app_open_time", 0)
        set(appOpenTime) {
            prefs!!.edit().putLong("app_open_time", appOpenTime).apply()
        }
    /**
     * Defaults to true when nothing is stored, so badges show until this is set to false.
     */
    var vasBadges: Boolean
        get() = prefs!!.getBoolean("bm_good_health_badges_pref", true)
        set(goodHealthBadgesPref){
            prefs!!.edit().putBoolean("bm_good_health_badges_pref",goodHealthBadgesPref).apply()
        }

    /**
     * An absent key reads as true, so sending SMS stays on until setSendSmsBoolean(false) is
     * called.
     */
    fun isSendSms(): Boolean {
        return prefs!!.getBoolean("send_sms_pref", true)
    }

    fun setSendSmsBoolean(isSendSms: Boolean) {
        prefs!!.edit().putBoolean("send_sms_pref", isSendSms).apply()
    }

    //biometric
    var isBiometricEnable: Boolean
        get() = prefs!!.getBoolean("biometric_pref", false)
        set(isBiometricEnable) {
            prefs!!.edit().putBoolean("biometric_pref", isBiometricEnable).apply()
        }

    var bookDemoDialogOpenTime: Long
        get() = prefs!!.getLong("book_a_dialog_pref", 0)
        set(bookDemoDialogDisplayTime) {
            prefs!!.edit().putLong("book_a_dialog_pref", bookDemoDialogDisplayTime).apply()
        }

    var isDemoBooked: Boolean
        get() = prefs!!.getBoolean("is_demo_booked_pref", false)
        set(isDemoBooked) {
            prefs!!.edit().putBoolean("is_demo_booked_pref", isDemoBooked).apply()
        }

    var isPremium: Boolean
        get() = prefs!!.getBoolean("premium_pref", false)
        set(isPremium) {
            prefs!!.edit().putBoolean("premium_pref", isPremium).apply()
        }

    var surveyDialogOpenTime: Long
        get() = prefs!!.getLong("survey_dialog_pref", 0)
        set(surveyDialogOpenTime) {
            prefs!!.edit().putLong("survey_dialog_pref", surveyDialogOpenTime).apply()
        }

    var gender: String?
        get() = prefs!!.getString("survey_gender_pref", null)
        set(gender) {
            prefs!!.edit().putString("survey_gender_pref", gender).apply()
        }

    var useFor: String?
        get() = prefs!!.getString("survey_use_for_pref", null)
        set(useFor) {
            prefs!!.edit().putString("survey_use_for_pref", useFor).apply()
        }

    var ageGroup: String?
        get() = prefs!!.getString("survey_age_group_pref", null)
        set(ageGroup) {
            prefs!!.edit().putString("survey_age_group_pref", ageGroup).apply()
        }
    var state: String?
        get() = prefs!!.getString("survey_state_pref", null)
        set(state) {
            prefs!!.edit().putString("survey_state_pref", state).apply()
        }

    var natureBusiness: String?
        get() = prefs!!.getString("survey_nature_of_business_pref", null)
        set(natureBusiness) {
            prefs!!.edit().putString("survey_nature_of_business_pref", natureBusiness).apply()
        }
    var city: String?
        get() = prefs!!.getString("survey_city_pref", null)
        set(city) {
            prefs!!.edit().putString("survey_city_pref", city).apply()
        }

    var industry: String?
        get() = prefs!!.getString("survey_industry_pref", null)
        set(industry) {
            prefs!!.edit().putString("survey_industry_pref", industry).apply()
        }
    var turnOver: String?
        get() = prefs!!.getString("survey_turnover_pref", null)
        set(turnOver) {
            prefs!!.edit().putString("survey_turnover_pref", turnOver).apply()
        }
    var businessAge: String?
        get() = prefs!!.getString("survey_business_age_pref", null)
        set(businessAge) {
            prefs!!.edit().putString("survey_business_age_pref", businessAge).apply()
        }

    /**
     * Starts at 1 when nothing is stored, so a fresh install yields 1, not 0.
     */
    var surveyIndex: Int
        get() = prefs!!.getInt("survey_index_pref", 1)
        set(surveyNumber) {
            prefs!!.edit().putInt("survey_index_pref", surveyNumber).apply()
        }

    var currentTime: Long
        get() = prefs!!.getLong("current_time", 0)
        set(value) {
            prefs!!.edit().putLong("current_time", value).apply()
        }
    var companyId: Long
        get() = prefs!!.getLong("company_id", 0)
        set(value) {
            prefs!!.edit().putLong("company_id", value).apply()
        }

    /**
     * Uses a different key from isPremium, so the two flags are stored and read independently of
     * each other.
     */
    var isPro: Boolean
        get() = prefs!!.getBoolean("pro_pref", false)
        set(isPro) {
            prefs!!.edit().putBoolean("pro_pref", isPro).apply()
        }


    var isClickOnUpgrade: Boolean
        get() = prefs!!.getBoolean("upgrade_click", false)
        set(value) {
            prefs!!.edit().putBoolean("upgrade_click", value).apply()
        }
    /**-- Set country name --**/
    var countryName: String?
        get() = prefs!!.getString("set_country_name", null)
        set(setCountryName) {
            prefs!!.edit().putString("set_country_name", setCountryName).apply()
        }

    /**-- Set country Currency Code --**/
    var countryCurrencyCode: String?
        get() = prefs!!.getString("set_country_code", null)
        set(setCountryCode) {
            prefs!!.edit().putString("set_country_code", setCountryCode).apply()
        }

    /**-- Set country Symbol Code --**/
    var currencySymbol: String?
        get() = prefs!!.getString("set_country_currency", null)
        set(setCountryCurrency) {
            prefs!!.edit().putString("set_country_currency", setCountryCurrency).apply()
        }
    /**-- Set whether country symbol is read or not --**/
    fun setCurrencySymbolRead(symbolRead: Boolean){
        // Unlike the properties above, uses safe calls, so with prefs null the write is skipped
        // without any error.
        prefs?.edit()?.putBoolean("currency_symbol_read", symbolRead)?.apply()
    }

    /**
     * Returns null, not false, when prefs is null, so callers must handle a nullable Boolean.
     */
    fun isCurrencySymbolRead(): Boolean? {
        return prefs?.getBoolean("currency_symbol_read", false)
    }

    //whatsApp for share
    fun setWhatsappShare(data: String){
        prefs?.edit()?.putString("whatsapp_share", data)?.apply()
    }

    fun getWhatsappShare(): String? {
        // Returns null when prefs is null, otherwise the stored value or the "WhatsApp" default.
        return prefs?.getString("whatsapp_share", "WhatsApp")
    }
    /**-- Set numbering system type --**/
    var numberingSystem: String?
        get() = prefs!!.getString("numbering_system", "Indian")
        set(numberingSystem) {
            prefs!!.edit().putString("numbering_system", numberingSystem).apply()
        }

    /**
     * This flag defaults to true when unset. It is kept under its own key, separate from the
     * numberingSystem string, which defaults to "Indian".
     */
    fun setNumberingSystemStatus(status: Boolean) {
        prefs?.edit()?.putBoolean("numbering_system_status", status)?.apply()
    }
    fun isNumberingSystemStatus(): Boolean? {
        return prefs?.getBoolean("numbering_system_status", true)
    }

    fun setPurchaseTime(key: Long){
        prefs?.edit()?.putLong("purchase_time", key)?.apply()
    }
    /**
     * Reads with !!, so it throws when prefs is null, while setPurchaseTime skips the write in
     * that same case. An unset key returns 0.
     */
    fun getPurchaseTime(): Long {
        return prefs!!.getLong("purchase_time",0)
    }

    /**
     * Passing null removes the stored plan name, so getPlanName afterwards returns its null
     * default.
     */
    fun setPlanName(key: String?){
        prefs?.edit()?.putString("plan_name", key)?.apply()
    }
    fun getPlanName(): String? {
        return prefs?.getString("plan_name",null)
    }

    }
