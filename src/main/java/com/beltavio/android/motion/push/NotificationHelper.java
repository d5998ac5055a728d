/*
 * Posts a local notification when a pet earns a badge. It makes sure the badges channel exists,
 * builds a tap intent that launches the app, and posts under an id taken from the badge name and
 * the pet id.
 */
package com.beltavio.android.motion.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.data.Badge;

/**
 * Local notifications of the Motion app.
 */
public class NotificationHelper {

    private static final String CHANNEL_BADGES = "badges";

    /**
     * Tells that the pet earned the badge; tapping it opens the app.
     */
    public static void showNewBadgeNotification(long petId, Context context, Badge badge) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id already exists only updates
        // its name, so this can run before every badge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_BADGES,
                    context.getString(R.string.notification_channel_badges), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT makes every badge notification share one
        // PendingIntent. The latest call's intent replaces the earlier one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The text is built from the pet's name, looked up by id, and the badge's own achieved
        // text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_BADGES)
                .setSmallIcon(badge.getNotificationIcon())
                .setContentTitle(context.getString(R.string.notification_new_badge_title))
                .setContentText(badge.getAchievedText(PBDataHelper.getPetName(petId)))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        // One notification per pet and badge, so a higher level replaces the lower one.
        manager.notify((badge.mName + petId).hashCode(), builder.build());
    }
}
