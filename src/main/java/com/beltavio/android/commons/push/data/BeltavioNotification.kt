/*
 * Defines the string keys for notification intent extras. RichPushRouter reads ID and REFERENCE to
 * cancel the notification and decide whether to route.
 */
package com.beltavio.android.commons.push.data

object BeltavioNotification {


    const val COMMAND    = "notification_command"
    const val REFERENCE  = "notification_reference"
    const val ACTION     = "notification_action"
    const val TYPE       = "notification_type"
    const val ID         = "notification_id"

    const val OPEN_URL   = "open_url"

}
