/*
 * Receives Firebase Cloud Messaging messages and shows each one that carries a notification
 * payload as a system notification that opens MainActivity. onMessageReceived reads the title and
 * body and takes an optional "id_remito" value from the data payload into the id_sugerencia field.
 * It hands all three to showNotification, which builds the launch intent and posts the
 * notification. Messages without a notification payload are only logged.
 */
package ar.com.dalnodex.j32.botonerasimpsons;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FirebaseService extends FirebaseMessagingService {

    private static final String TAG = "FireBaseMessaginService";
    String tokenGlobal;
    String id_cliente;
    String id_sugerencia;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String titulo = remoteMessage.getNotification().getTitle();
            String texto = remoteMessage.getNotification().getBody();

            Log.d(TAG, "NOTIFICACION RECIBIDA");
            Log.d(TAG, "Título: " + titulo);
            Log.d(TAG, "Texto: " + texto);
            if (remoteMessage.getData() != null) {

                Map<String, String> data = remoteMessage.getData();

                // A missing "id_remito" key becomes the empty string, so when the data map is
                // present the extra put on the intent is never null.
                if (data.get("id_remito") != null) {
                    id_sugerencia = data.get("id_remito");
                } else {
                    id_sugerencia = "";
                }
            }
            showNotification(titulo, texto, id_sugerencia);
            // scheduleJob only writes a debug log entry; no work is queued.
            scheduleJob();
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    private void scheduleJob() {

        Log.d(TAG, "Pepito");
    }

    private void handleNow() {

        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Logs the new token and asks FirebaseInstanceId for the current one, discarding the result;
     * nothing is stored or sent.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        FirebaseInstanceId.getInstance().getToken();

    }

    private void sendRegistrationToServer(final String registrationId) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        tokenGlobal = token;
                        Log.d(TAG, "En el servicio" + id_cliente + ": " + token);

                    }
                });

    }

    private void showNotification( String titulo, String texto, String id_sugerencia) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK finishes any
        // activities already in the app's task, so tapping opens a fresh MainActivity.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Passes the identifier to MainActivity under the key "id_sugerencia"; it is empty when
        // the message had no "id_remito".
        notificationIntent.putExtra("id_sugerencia", id_sugerencia);
        // Every notification shares request code 0, so FLAG_UPDATE_CURRENT puts this message's
        // extras into the existing PendingIntent; Android 12 and later require FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Posts to channel "1000"; on Android 8 and later that channel must already exist or the
        // notification is not shown. setAutoCancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "1000")
                .setSmallIcon(R.drawable.ic_bart)
                .setContentTitle(titulo)
                .setContentText(texto)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The fixed id 1 makes each new notification replace the one already shown instead of
        // stacking beside it.
        notificationManager.notify(1, builder.build());
    }
}
