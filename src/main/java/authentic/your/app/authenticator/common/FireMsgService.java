/*
 * Turns each incoming push message into a system notification that opens the splash screen when
 * tapped. It builds a pending intent, then fills a builder whose text comes from the message's
 * notification part. It makes sure the channel exists on Android 8 and later, then posts the
 * notification under a fixed id.
 */
package authentic.your.app.authenticator.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import authentic.your.app.authenticator.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FireMsgService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Intent intent = new Intent(this, SplashActivity.class);
        // With CLEAR_TOP, if the splash screen is already in the task, the activities above it are
        // finished instead of another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = null;
        // Android 12 and later require every pending intent to state its mutability, which is why
        // both branches pass a mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 6545, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 6545, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        // From Android 8 the system shows a notification only on a channel.
        String channelId = "push_messages";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.icon128);
        Bitmap mLargeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon128);
        builder.setLargeIcon(mLargeIcon);
        builder.setContentTitle("Authenticator App")
                // A data-only message has no notification part, so it shows the title alone.
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so calling
            // this for each message still leaves one channel.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Because the id is fixed, each new message replaces the previous notification instead of
        // adding another.
        notificationManager.notify(1410, builder.build());
    }

}
