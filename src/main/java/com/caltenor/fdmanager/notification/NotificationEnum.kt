/*
 * Two constants whose names travel as the notification_action extra and are compared as text in
 * NotificationHandler.
 */
package com.caltenor.fdmanager.notification

enum class NotificationEnum { YES, NO }
