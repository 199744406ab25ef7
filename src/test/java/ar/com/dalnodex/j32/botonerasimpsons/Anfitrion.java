package ar.com.dalnodex.j32.botonerasimpsons;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.nio.file.Paths;

import servidor.ServidorAPI;

/**
 * The app's host under Robolectric: the API stand-in on this machine (unless the property
 * "botonera.servidor" already points at one), sound lengths for the media player, and background
 * tasks run as soon as they are started, their results delivered when the main looper idles.
 */
public class Anfitrion {

    static {
        if (System.getProperty("botonera.servidor") == null) {
            try {
                HttpServer servidor = ServidorAPI.iniciar(0, Paths.get("stubs/api/datos.tsv"), Paths.get("stubs/api/imagenes"));
                System.setProperty("botonera.servidor", "http://127.0.0.1:" + servidor.getAddress().getPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static MainActivity iniciar(Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        esperar();
        return activity;
    }

    public static MainActivity iniciar() {
        return iniciar(new Intent(Intent.ACTION_MAIN));
    }

    public static void esperar() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Fragment pantalla(MainActivity activity) {
        esperar();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }
}
