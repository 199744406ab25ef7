package ar.com.dalnodex.j32.botonerasimpsons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import servidor.ServidorAPI;

/**
 * The app's host under Robolectric: the API stand-in on this machine (unless the property
 * "botonera.servidor" already points at a server), sound lengths for the media player, and
 * background tasks that run, one after the other, once the screen has settled, as a network answer
 * would arrive.
 */
public class Anfitrion {
    static final Queue<Runnable> pendientes = new ConcurrentLinkedQueue<>();
    static ActivityController<MainActivity> controlador;

    static {
        if (System.getProperty("botonera.servidor", "").isEmpty()) {
            try {
                HttpServer servidor = ServidorAPI.iniciar(0, Paths.get("stubs/api/datos.tsv"), Paths.get("stubs/api/imagenes"));
                System.setProperty("botonera.servidor", "http://127.0.0.1:" + servidor.getAddress().getPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static MainActivity iniciar(Intent intent) {
        try {
            // FileProvider keeps its roots in a static cache; each test has a data folder of its own.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowPausedAsyncTask.overrideExecutor(pendientes::add);
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        controlador = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controlador.get();
        esperar();
        return activity;
    }

    public static Context contexto() {
        return RuntimeEnvironment.getApplication();
    }

    public static MainActivity iniciar() {
        return iniciar(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Lets the screen settle and the background tasks run until none is left.
     */
    public static void esperar() {
        Runnable tarea;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tarea = pendientes.poll();
            if (tarea != null) {
                tarea.run();
            }
        } while (tarea != null);
    }

    /**
     * The newest dialog still showing that holds the view with this id, or null.
     */
    public static Dialog dialogoCon(int id) {
        List<Dialog> dialogos = ShadowDialog.getShownDialogs();
        for (int i = dialogos.size() - 1; i >= 0; i--) {
            if (dialogos.get(i).isShowing() && dialogos.get(i).findViewById(id) != null) {
                return dialogos.get(i);
            }
        }
        return null;
    }

    public static Fragment pantalla(MainActivity activity) {
        esperar();
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }
}
