/*
 * Maps the inherited notification flags onto the notification_push_setting table.
 */
package com.beltavio.android.commons.data.models.user.notifications;

import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("notification_push_setting")
public class PushNotificationsModel extends NotificationsModel{}
