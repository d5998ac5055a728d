/*
 * Maps the inherited notification flags onto the notification_mail_setting table.
 */
package com.beltavio.android.commons.data.models.user.notifications;

import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("notification_mail_setting")
public class MailNotificationsModel extends  NotificationsModel{}
