/*
 * Provides static helpers that send events and profile properties to the Mixpanel instance held by
 * Singleton. Before each send, the code takes an identity from app preferences and identifies with
 * it. The email is used when it is non-blank, otherwise the phone number. The three track
 * overloads differ only in their properties: one key/value pair, none, or a caller-supplied
 * JSONObject. appendUserProfile identifies by phone number only.
 */
package com.caltenor.fdmanager

import android.content.Context
import com.caltenor.fdmanager.utils.Singleton
import org.json.JSONObject

class MixPanelUtils {

    companion object {
        fun track(context: Context, eventName: String, key: String, value: String) {
            val phoneNumber = Singleton.getAppPrefInstance(context)?.phoneNumber
            val email = Singleton.getAppPrefInstance(context)?.email
            // Example: with email "" and phone "555", identify("555") runs; when both are blank,
            // no identify call is made before tracking.
            if (!email.isNullOrBlank()) Singleton.getMixPanelInstance(context)?.identify(email)
            else if (!phoneNumber.isNullOrBlank()) Singleton.getMixPanelInstance(context)
                ?.identify(phoneNumber)
            val props = JSONObject()
            props.put(key, value)
            Singleton.getMixPanelInstance(context)?.track(eventName, props)
        }

        fun track(context: Context, eventName: String) {
            val phoneNumber = Singleton.getAppPrefInstance(context)?.phoneNumber
            val email = Singleton.getAppPrefInstance(context)?.email
            if (!email.isNullOrBlank()) Singleton.getMixPanelInstance(context)?.identify(email)
            else if (!phoneNumber!!.isNullOrBlank()) Singleton.getMixPanelInstance(context)
                ?.identify(phoneNumber)
            Singleton.getMixPanelInstance(context)?.track(eventName)
        }

        fun track(context: Context, eventName: String, jsonObject: JSONObject?) {
            val phoneNumber = Singleton.getAppPrefInstance(context)?.phoneNumber
            val email = Singleton.getAppPrefInstance(context)?.email
            if (!email.isNullOrBlank()) Singleton.getMixPanelInstance(context)?.identify(email)
            else if (!phoneNumber!!.isNullOrBlank()) Singleton.getMixPanelInstance(context)
                ?.identify(phoneNumber)
            // A null JSONObject falls back to tracking the event with no properties.
            if (jsonObject != null) {
                Singleton.getMixPanelInstance(context)?.track(eventName, jsonObject)
            } else {
                Singleton.getMixPanelInstance(context)?.track(eventName)
            }
        }

        fun setUserProfile(context: Context, propertyName: String, value: Any) {
            val phoneNumber = Singleton.getAppPrefInstance(context)?.phoneNumber
            val email = Singleton.getAppPrefInstance(context)?.email
            if (!email.isNullOrBlank()) Singleton.getMixPanelInstance(context)?.people?.identify(
                email
            )
            else if (!phoneNumber!!.isNullOrBlank()) Singleton.getMixPanelInstance(context)
                ?.people
                ?.identify(phoneNumber)
            // people.set replaces the property's value, whereas appendUserProfile uses
            // people.append to add a value to a list property.
            Singleton.getMixPanelInstance(context)?.people?.set(propertyName, value)
        }

        fun appendUserProfile(context: Context, propertyName: String, value: Any) {
            val phoneNumber = Singleton.getAppPrefInstance(context)?.phoneNumber
            Singleton.getMixPanelInstance(context)?.people?.identify(phoneNumber)
            Singleton.getMixPanelInstance(context)?.people?.append(propertyName, value)

        }
    }

}
