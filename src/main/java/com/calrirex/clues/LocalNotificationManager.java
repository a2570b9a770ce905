/*
 * Posts a notification built from an intent's extras: title, text and id. On API 26 and above it
 * first registers the "monkey" channel, which the builder then names. Tapping the notification
 * opens MonkeyGame and removes the notification. A later notify with the same id replaces the
 * earlier one.
 */
package com.calrirex.clues;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

// Called by name from MonkeyGame.NotificationPublisher.
public class LocalNotificationManager{
	public static void buildAndNotify(Context context,Intent intent){
		NotificationManager nm=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder b;
		if(Build.VERSION.SDK_INT>=26){
			// From API 26 a notification must belong to a channel; older versions use the
			// channel-less builder below.
			nm.createNotificationChannel(new NotificationChannel("monkey","Reminders",NotificationManager.IMPORTANCE_DEFAULT));
			b=new Notification.Builder(context,"monkey");
		}else{
			b=new Notification.Builder(context);
		}
		b.setSmallIcon(R.drawable.icon)
			.setContentTitle(intent.getStringExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE))
			.setContentText(intent.getStringExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT))
			.setContentIntent(PendingIntent.getActivity(context,0,new Intent(context,MonkeyGame.class),PendingIntent.FLAG_IMMUTABLE))
			.setAutoCancel(true);
		// A missing id extra falls back to 0, so all such notifications share one slot.
		nm.notify(intent.getIntExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_ID,0),b.build());
	}
}
