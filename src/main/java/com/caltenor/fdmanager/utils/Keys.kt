/*
 * Holds shared constant names and numbers in one companion object: string keys, database and table
 * names, and Int request codes. Members declared const are compile-time constants inlined into
 * each caller, while the few declared var are ordinary mutable fields shared by every reader of
 * the companion. No logic runs here; the values matter only as agreed identifiers, so changing a
 * string's text makes it a different key from anything saved under the old text.
 */
package com.caltenor.fdmanager.utils

/**
 * Instances carry nothing; every member sits on the companion and is read as Keys.NAME.
 */
class Keys {

    companion object {

        const val DRIVE_FILE_ID = "file_id"
        const val DRIVE_FOLDER_ID = "folder_id"
        /**
         * Int codes are compared by value, so a handler that matches one of these numbers matches
         * every constant holding that number.
         */
        const val REQUEST_CODE_SIGN_IN = 2
        const val NOTIFICATION_PERMISSION_REQUEST = 5
        const val SEND_SMS_PREF = "send_sms_pref"
        /**
         * The string text, not the constant's name, is what gets compared; PHONE_NUM_PREF, for
         * instance, holds "currency_phone_num".
         */
        const val PHONE_NUM_PREF = "currency_phone_num"
        const val PRO_PREF = "pro_pref"
        const val ONBOARDING_PREF = "ondoarding_pref"
        const val NAME_PREF = "name_pref"
        const val EMAIL_PREF = "email_pref"
        const val LANGUAGE_PREF = "language_pref"
        const val WATER_NOTIFIED = "water_notified"
        const val MAID_NOTIFIED = "maid_notified"
        const val MILK_NOTIFIED = "milk_notified"
        const val FLOWER_NOTIFIED = "flower_notified"
        const val DRIVER_NOTIFIED = "driver_notified"
        const val CAR_NOTIFIED = "car_notified"
        const val CURRENCY_SYMBOL_READ = "currency_symbol_read"
        const val PURCHASE_TIME = "purchase_time"
        const val WHATSAPP_SHARE = "whatsapp_share"
        const val APP_OPEN_TIME = "app_open_time"
        const val APP_OPEN_COUNT = "app_open_count"
        /**
         * Declared var, not const, so code can reassign it at runtime and every later reader sees
         * the new text.
         */
        var TAG_ON_CHANGED = "tag_on_changed"
        const val DATABASE_NAME = "fd_manager.db"
        const val BANK_TABLE = "bank_table"
        const val ITEM_TABLE = "item"
        const val NOTIFICATION_TABLE_ID = "notification_table_id"
        const val LAST_MODIFIED_TIME = "last_modified_time"
        const val CURRENT_TIME = "current_time"
        const val PERMISSION_REQUEST = 1
        const val BOOK_A_DIALOG = "book_a_dialog_pref"
        const val VAS_BADGES_PREF = "bm_good_health_badges_pref"
        const val CURRENCY_NOTE_PREF = "currency_note_pref"
        const val NEGATIVE_CASH_ENTRY_PREF = "negative_cash_pref"
        const val PHONE_VERIFY_PREF = "phone_verify__pref"
        const val PREMIUM_PREF = "premium_pref"
        const val SET_COUNTRY_NAME = "set_country_name"
        const val SET_COUNTRY_CURRENCY = "set_country_currency"
        const val SET_COUNTRY_CURRENCY_CODE = "set_country_code"
        const val REQUEST_CODE_CALCULATOR = 3
        const val REQUEST_CODE_CALCULATOR_ADVANCE_AMT = 4
        const val SETTINGS_LANGUAGE = 4
        const val IS_DEMO_BOOKED = "is_demo_booked_pref"

        const val BIOMETRIC_PREF = "biometric_pref"
        const val UPGRADE_CLICK = "upgrade_click"
        const val FIRST_OPEN_PREF = "first_open_pref"
        const val  SURVEY_DIALOG  = "survey_dialog_pref"
        const val  SURVEY_CITY  = "survey_city_pref"
        const val  SURVEY_STATE  = "survey_state_pref"
        const val  SURVEY_AGE_GROUP  = "survey_age_group_pref"
        const val  SURVEY_NATURE_OF_BUSINESS  = "survey_nature_of_business_pref"
        const val  SURVEY_BUSINESS_AGE  = "survey_business_age_pref"
        const val  SURVEY_USE_FOR  = "survey_use_for_pref"
        const val SURVEY_GENDER = "survey_gender_pref"
        const val SURVEY_INDUSTRY = "survey_industry_pref"
        const val SURVEY_INDEX = "survey_index_pref"
        const val SURVEY_TURNOVER = "survey_turnover_pref"


        //NOTIFICATION
        const val NOTIFICATION_ID = "notification_id"
        /**
         * These two are var like TAG_ON_CHANGED, so they can be reassigned at runtime, unlike the
         * const entries around them.
         */
        var BUNDLE_FROM_NOTIFICATION = "bundle_from_notification"
        var BUNDLE_CLICK_ACTION = "click_action"

        const val NOTIFICATION_ACTION = "notification_action"
        const val NOTIFICATION_TYPE = "notification_type"
        const val NUMBERING_SYSTEM = "numbering_system"
        const val NUMBERING_SYSTEM_STATUS = "numbering_system_status"
        const val PLAN_NAME = "plan_name"
        const val COMPANY_ID = "company_id"



    }
}
