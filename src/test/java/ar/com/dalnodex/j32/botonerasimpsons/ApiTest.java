/*
 * Drives MainActivity against the HTTP server Anfitrion provides, through the menus, toolbar and
 * dialogs a user would touch. Each test starts with Anfitrion.iniciar and calls Anfitrion.esperar
 * after each action, so queued requests run and their answers reach the screen before anything is
 * checked. Some tests also read the server directly with the Gson parsers and compare the app with
 * what they read. Vote counts are taken from the server before acting, so these tests do not rely
 * on fixed numbers.
 */
package ar.com.dalnodex.j32.botonerasimpsons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.DBHelper;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.MeGustaAudios;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sonidos;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sugerencias;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Votos;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonMeGustaAudiosParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonSugerenciasParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonVotosParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void laNotificacionNuevaAbreSuDialogoYEnciendeLaAlarmaYUnaVistaNo() throws Exception {
        MainActivity activity = Anfitrion.iniciar();
        Dialog dialogo = Anfitrion.dialogoCon(R.id.photoView);
        assertEquals("Novedades", ((TextView) dialogo.findViewById(R.id.tvTitulo)).getText().toString());
        assertEquals(View.VISIBLE, dialogo.findViewById(R.id.btnAccion).getVisibility());
        // The third toolbar menu item is checked by the resource its icon was created from.
        assertEquals(R.drawable.alarma_linear_n_blanca_activa, shadowOf(((Toolbar) activity.findViewById(R.id.toolbar))
                .getMenu().getItem(2).getIcon()).getCreatedFromResId());
        dialogo.dismiss();

        // Saved before the second iniciar, so that startup reads it.
        activity.getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE).edit().putString("ultimaNotificacion", "3").commit();
        Anfitrion.iniciar();
        assertNull(Anfitrion.dialogoCon(R.id.photoView));
    }

    @Test
    public void losMeGustaDelServidorLleganAlCatalogo() throws Exception {
        MainActivity activity = Anfitrion.iniciar();
        // A plain GET of the likes address, taking the first entry the server lists.
        MeGustaAudios servidor = new GsonMeGustaAudiosParser().leerFlujoJson(new URL(DatosAPP.AUDIOS_VOTOS).openStream()).get(0);
        // The "homero" sounds in order 0 must include that audio with the server's count. If the
        // audio is missing, the test fails after the loop.
        for (Sonidos sonido : new DBHelper(activity).allSonidosXPersonaje("homero", 0)) {
            if (sonido.getId().equals(servidor.getId_audio())) {
                assertEquals(servidor.getCantidad(), sonido.getVotos());
                return;
            }
        }
        throw new AssertionError("sonido " + servidor.getId_audio() + " no encontrado");
    }

    @Test
    public void unVotoSeCuentaYMuestraLosResultadosYLaSegundaVezVaDirectoALosResultados() throws Exception {
        MainActivity activity = Anfitrion.iniciar();
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_votacion));
        Anfitrion.esperar();
        Dialog votacion = Anfitrion.dialogoCon(R.id.vot2);
        // A dialog without progres2 is the ballot, not the results.
        assertNull(votacion.findViewById(R.id.progres2));
        String titulo = ((TextView) votacion.findViewById(R.id.tvTitulo)).getText().toString();
        // Option 2's count before voting in poll "2"; the results bar must show it plus one.
        int antes = Integer.parseInt(resultados("2").getPers2());

        votacion.findViewById(R.id.vot2).performClick();
        Anfitrion.esperar();
        // The toast confirms the vote, and the results dialog keeps the ballot's title.
        assertEquals("Gracias por tu voto", ShadowToast.getTextOfLatestToast());
        Dialog resultados = Anfitrion.dialogoCon(R.id.progres2);
        assertEquals(titulo, ((TextView) resultados.findViewById(R.id.tvTitulo)).getText().toString());
        ProgressBar barra = resultados.findViewById(R.id.progres2);
        // The bar's progress is the raw vote count, not a percentage.
        assertEquals(antes + 1, barra.getProgress());
        resultados.dismiss();

        // The second time, the menu opens the results (progres1) directly, and no dialog showing
        // holds btnSugerir.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_votacion));
        Anfitrion.esperar();
        assertNotNull(Anfitrion.dialogoCon(R.id.progres1));
        assertNull(Anfitrion.dialogoCon(R.id.btnSugerir));
    }

    @Test
    public void unVotoQueNoLlegaAlServidorSePuedeRepetir() {
        MainActivity activity = Anfitrion.iniciar();
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_votacion));
        Anfitrion.esperar();
        String direccion = DatosAPP.VOTOS;
        // The votes address is pointed where the request fails. finally restores it, even if the
        // click throws, so later requests reach the server again.
        DatosAPP.VOTOS = "http://127.0.0.1:1/";
        try {
            Anfitrion.dialogoCon(R.id.vot2).findViewById(R.id.vot2).performClick();
            Anfitrion.esperar();
        } finally {
            DatosAPP.VOTOS = direccion;
        }
        // A failed vote saves no "ultimaVotacion", so opening the menu again shows the ballot and
        // the vote can be repeated.
        assertNull(activity.getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE).getString("ultimaVotacion", null));
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_votacion));
        Anfitrion.esperar();
        assertNotNull(Anfitrion.dialogoCon(R.id.vot2));
    }

    static Votos resultados(String id) throws Exception {
        // The results of a poll are read from VOTOS + "votacion/" + its id, and the first element
        // is taken.
        return new GsonVotosParser().leerFlujoJson(new URL(DatosAPP.VOTOS + "votacion/" + id).openStream()).get(0);
    }

    @Test
    public void unaSugerenciaLlegaAlServidorYSinPersonajeOFraseSeAvisa() throws Exception {
        MainActivity activity = Anfitrion.iniciar();
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_quiero));
        Anfitrion.esperar();
        Dialog dialogo = Anfitrion.dialogoCon(R.id.etFrase);
        ((EditText) dialogo.findViewById(R.id.etPersonaje)).setText("Lisa");
        dialogo.findViewById(R.id.btnAceptar).performClick();
        // With only the character filled in, the form warns at once, with no need to wait for a
        // request.
        assertEquals("Tienes que ingresar el Personaje y la Frase", ShadowToast.getTextOfLatestToast());

        ((EditText) dialogo.findViewById(R.id.etFrase)).setText("Una frase enviada desde el cajón");
        dialogo.findViewById(R.id.btnAceptar).performClick();
        Anfitrion.esperar();
        assertEquals("Gracias, recibimos tu sugerencia", ShadowToast.getTextOfLatestToast());
        // The sent phrase must then appear among the suggestions the server lists as visible.
        assertTrue(sugerenciaEnElServidor("Una frase enviada desde el cajón"));
    }

    @Test
    public void sugerirDesdeElDialogoDeLaToolbarEnviaLaSugerencia() throws Exception {
        MainActivity activity = Anfitrion.iniciar();
        // The toolbar's voting action opens a dialog whose btnSugerir leads to the same suggestion
        // form as the drawer.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_votacion));
        Anfitrion.esperar();
        Anfitrion.dialogoCon(R.id.btnSugerir).findViewById(R.id.btnSugerir).performClick();
        Anfitrion.esperar();
        Dialog dialogo = Anfitrion.dialogoCon(R.id.etFrase);
        ((EditText) dialogo.findViewById(R.id.etPersonaje)).setText("Moe");
        ((EditText) dialogo.findViewById(R.id.etFrase)).setText("Una frase enviada desde la toolbar");
        dialogo.findViewById(R.id.btnAceptar).performClick();
        Anfitrion.esperar();
        assertTrue(sugerenciaEnElServidor("Una frase enviada desde la toolbar"));
    }

    static boolean sugerenciaEnElServidor(String frase) throws Exception {
        // A GET of the visible suggestions, compared by exact phrase; it relies on a new
        // suggestion being listed as visible at once.
        for (Sugerencias s : new GsonSugerenciasParser().leerFlujoJson(new URL(DatosAPP.SUGERENCIAS_VISIBLES).openStream())) {
            if (s.getFrase().equals(frase)) {
                return true;
            }
        }
        return false;
    }
}
