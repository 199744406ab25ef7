/*
 * Checks the suggestions vote screen against the list the server gives as visible: loading and
 * filtering, and the toast when no server answers. It also checks a like counted on the server and
 * shown in the row, the vote button of the toolbar's poll dialog, and push messages turned into a
 * notification that opens the screen.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import ar.com.dalnodex.j32.botonerasimpsons.Anfitrion;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sugerencias;
import ar.com.dalnodex.j32.botonerasimpsons.FirebaseService;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonSugerenciasParser;
import ar.com.dalnodex.j32.botonerasimpsons.MainActivity;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SugerenciasTest {

    /**
     * Reads the list straight from DatosAPP.SUGERENCIAS_VISIBLES, so each test compares with the
     * server's current data.
     */
    static List<Sugerencias> enElServidor() throws Exception {
        return new GsonSugerenciasParser().leerFlujoJson(new URL(DatosAPP.SUGERENCIAS_VISIBLES).openStream());
    }

    /**
     * Opens the screen from the side menu. The second wait lets tasks queued while the first one
     * settled run as well.
     */
    static FragmentVotarSugerencias abrir(MainActivity activity) {
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_votar_sugerencias));
        FragmentVotarSugerencias fragment = (FragmentVotarSugerencias) Anfitrion.pantalla(activity);
        Anfitrion.esperar();
        return fragment;
    }

    @Test
    public void laListaMuestraLasSugerenciasVisiblesYSeFiltra() throws Exception {
        FragmentVotarSugerencias fragment = abrir(Anfitrion.iniciar());
        List<Sugerencias> servidor = enElServidor();
        assertEquals(servidor.size(), fragment.mLista.size());
        assertEquals(servidor.get(0).getFrase(), fragment.mLista.get(0).getFrase());

        ((SearchView) fragment.getView().findViewById(R.id.searchView)).setQuery("DESAYUNO", false);
        assertEquals(1, fragment.mLista.size());
        assertEquals("Homero", fragment.mLista.get(0).getPersonaje());
    }

    @Test
    public void sinConexionAvisaConUnToast() {
        // SUGERENCIAS_VISIBLES is static, so it is pointed at a local port where the test expects
        // no server. It is restored in finally so that later tests reach the server again.
        String direccion = DatosAPP.SUGERENCIAS_VISIBLES;
        DatosAPP.SUGERENCIAS_VISIBLES = "http://127.0.0.1:1/";
        try {
            FragmentVotarSugerencias fragment = abrir(Anfitrion.iniciar());
            // A failed request must end in the connection error toast and an empty list.
            assertEquals("Ha ocurrido un error de conexi\u00f3n, intente nuevamente", ShadowToast.getTextOfLatestToast());
            assertTrue(fragment.mLista.isEmpty());
        } finally {
            DatosAPP.SUGERENCIAS_VISIBLES = direccion;
        }
    }

    @Test
    public void unMeGustaSeCuentaEnElServidorYSeMuestra() throws Exception {
        FragmentVotarSugerencias fragment = abrir(Anfitrion.iniciar());
        Sugerencias sugerencia = fragment.mLista.get(0);
        // Reading the count before the click keeps the test independent of the server's starting
        // value.
        int antes = Integer.parseInt(enElServidor().get(0).getcant_votos());

        fragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivLike).performClick();
        Anfitrion.esperar();
        // After the like's request runs, the server count and the row's label must both be one
        // higher, and the first entry must still be the same suggestion.
        assertEquals(antes + 1, Integer.parseInt(enElServidor().get(0).getcant_votos()));
        TextView cantidad = fragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCantLikes);
        assertEquals(String.valueOf(antes + 1), cantidad.getText().toString());
        assertEquals(sugerencia.get_id(), enElServidor().get(0).get_id());
    }

    @Test
    public void votarEnElDialogoDeLaToolbarAbreLaPantalla() {
        MainActivity activity = Anfitrion.iniciar();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_votacion));
        Anfitrion.esperar();
        // The poll item opens its dialog once the background data arrives, and its btnVotar must
        // switch the container to the suggestions screen.
        Anfitrion.dialogoCon(R.id.btnVotar).findViewById(R.id.btnVotar).performClick();
        assertTrue(Anfitrion.pantalla(activity) instanceof FragmentVotarSugerencias);
    }

    @Test
    public void unMensajePushMuestraUnaNotificacionQueAbreLaPantalla() {
        // Builds a message as FCM delivers it, with the title and body under the gcm.n keys and
        // the suggestion id under id_remito.
        Bundle datos = new Bundle();
        datos.putString("gcm.n.e", "1");
        datos.putString("gcm.n.title", "Nueva sugerencia");
        datos.putString("gcm.n.body", "Vota la sugerencia de hoy");
        datos.putString("from", "servidor");
        datos.putString("id_remito", "2");
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage(datos));
        // Two messages with different ids are received. The first notification listed must use
        // channel 1000, and its content intent must carry the second id as id_sugerencia.
        datos.putString("id_remito", "3");
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage(datos));

        NotificationManager manager = (NotificationManager) Anfitrion.contexto().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notificacion = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("1000", notificacion.getChannelId());
        Intent intent = shadowOf(notificacion.contentIntent).getSavedIntent();
        assertEquals("3", intent.getStringExtra("id_sugerencia"));

        // Starting the activity with that intent must open the suggestions screen directly.
        assertTrue(Anfitrion.pantalla(Anfitrion.iniciar(intent)) instanceof FragmentVotarSugerencias);
    }
}
