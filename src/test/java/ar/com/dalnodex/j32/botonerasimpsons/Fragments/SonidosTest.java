/*
 * Drives the sound lists through MainActivity, opening a character from the main list or from a
 * search. It then works each row action (play, share, favourite, ringtone, like), the filter and
 * the sort spinner. Outcomes are checked in DBHelper, the media player shadow, the started
 * intents, the written files and the server's like counts. iniciar runs before each test, so every
 * test begins on a freshly started main screen.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Anfitrion;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DBHelper;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.MeGustaAudios;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sonidos;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonMeGustaAudiosParser;
import ar.com.dalnodex.j32.botonerasimpsons.MainActivity;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SonidosTest {
    MainActivity activity;
    DBHelper dBHelper;

    @Before
    public void iniciar() {
        activity = Anfitrion.iniciar();
        // A DBHelper of its own on the same activity reads the tables the screens write, for
        // comparison.
        dBHelper = new DBHelper(activity);
    }

    /**
     * Clicks the row at that adapter position of the main character list. Anfitrion.pantalla then
     * lets the screen settle and returns the fragment in the container.
     */
    FragmentHomero abrirPersonaje(int posicion) {
        RecyclerView personajes = activity.findViewById(R.id.my_recycler_view);
        personajes.findViewHolderForAdapterPosition(posicion).itemView.performClick();
        return (FragmentHomero) Anfitrion.pantalla(activity);
    }

    /**
     * Waits first, because a row's view holder only exists once the RecyclerView has laid out the
     * current list; a position not laid out gives null.
     */
    static AdaptadorSonidosRVFila fila(FragmentHomero fragment, int posicion) {
        Anfitrion.esperar();
        return new AdaptadorSonidosRVFila(fragment.mRecyclerView.findViewHolderForAdapterPosition(posicion).itemView);
    }

    /**
     * Compares the size and then the ids position by position, so order matters and other fields
     * are not checked.
     */
    static void assertMismosSonidos(List<Sonidos> esperados, List<Sonidos> lista) {
        assertEquals(esperados.size(), lista.size());
        for (int i = 0; i < lista.size(); i++) {
            assertEquals(esperados.get(i).getId(), lista.get(i).getId());
        }
    }

    @Test
    public void tocarUnPersonajeListaSusSonidos() {
        FragmentHomero fragment = abrirPersonaje(1);
        assertEquals("Bart", fragment.tvTitulo.getText().toString());
        // The list shown must match the database query for "bart" with order 0, id by id.
        assertMismosSonidos(dBHelper.allSonidosXPersonaje("bart", 0), fragment.mLista);
        assertEquals(37, fragment.mLista.size());
    }

    @Test
    public void buscarDesdeLaPantallaPrincipalListaLasCoincidencias() {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("cerebro", true);
        FragmentHomero fragment = (FragmentHomero) Anfitrion.pantalla(activity);
        assertEquals("cerebro", fragment.tvTitulo.getText().toString());
        assertMismosSonidos(dBHelper.allSonidosBusqueda("cerebro", 0), fragment.mLista);
        assertTrue(fragment.mLista.size() > 1);
    }

    @Test
    public void reproducirSuenaElSonidoDeLaFilaYDetieneElAnterior() {
        FragmentHomero fragment = abrirPersonaje(0);
        fila(fragment, 0).vista.performClick();
        MediaPlayer primero = fragment.mediaPlayer;
        assertTrue(primero.isPlaying());
        // The row's file name is resolved as a raw resource, and the player must have been given
        // that resource's android.resource URI.
        int id = activity.getResources().getIdentifier(fragment.mLista.get(0).getArchivo(), "raw", activity.getPackageName());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(primero).getState());
        assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + id),
                shadowOf(primero).getDataSource());

        // Playing a second row must move the first player to END, the state after release, and
        // must start a new player.
        fila(fragment, 1).boton(R.id.ivReproducir).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(primero).getState());
        assertTrue(fragment.mediaPlayer.isPlaying());
    }

    @Test
    public void compartirAbreElSelectorConElArchivoDelSonido() throws Exception {
        FragmentHomero fragment = abrirPersonaje(0);
        fila(fragment, 0).boton(R.id.ivCompartir).performClick();
        // Sharing starts a chooser wrapping the send intent, whose stream is a FileProvider URI
        // under the sonidos path.
        Intent selector = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        // The shared file is the row's sound written as a .wav in the app's files folder, and it
        // must start with the RIFF header of a WAV file.
        File archivo = new File(activity.getFilesDir(), "sonidos/" + fragment.mLista.get(0).getArchivo() + ".wav");
        assertEquals("/sonidos/" + archivo.getName(), uri.getPath());
        try (InputStream in = new FileInputStream(archivo)) {
            assertEquals("RIFF", new String(in.readNBytes(4), "US-ASCII"));
        }
    }

    @Test
    public void favoritoSeGuardaYSeQuitaEnAmbasTablasYCambiaElCorazon() {
        FragmentHomero fragment = abrirPersonaje(0);
        String id = fragment.mLista.get(0).getId();
        // One click adds the sound to the favourites table, marks it "true" in the sound table and
        // fills the heart. The second click undoes all three.
        fila(fragment, 0).boton(R.id.ivFavoritos).performClick();
        assertEquals(id, dBHelper.allFavoritos(0).get(0).getId());
        assertEquals("true", dBHelper.allSonidosXPersonaje("homero", 0).get(0).getFavoritos());
        assertEquals(R.drawable.ic_favorite_heart, fila(fragment, 0).corazon());

        fila(fragment, 0).boton(R.id.ivFavoritos).performClick();
        assertTrue(dBHelper.allFavoritos(0).isEmpty());
        assertEquals("false", dBHelper.allSonidosXPersonaje("homero", 0).get(0).getFavoritos());
        assertEquals(R.drawable.ic_favorite_heart_vacio, fila(fragment, 0).corazon());
    }

    @Test
    public void tonoDeLlamadaPidePermisoYLuegoCambiaElTono() {
        FragmentHomero fragment = abrirPersonaje(0);
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // With OP_WRITE_SETTINGS denied, the ringtone click must open the system screen for that
        // permission instead of changing the tone.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        fila(fragment, 0).boton(R.id.ivRing).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Once the permission is allowed, the same click must set the default ringtone to a URI
        // whose path ends with the row's .wav name.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        fila(fragment, 0).boton(R.id.ivRing).performClick();
        Uri tono = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        assertTrue(tono.getPath().endsWith(fragment.mLista.get(0).getArchivo() + ".wav"));
    }

    @Test
    public void meGustaSeCuentaEnElServidorYSeGuarda() throws Exception {
        FragmentHomero fragment = abrirPersonaje(0);
        Sonidos sonido = fragment.mLista.get(0);
        // Votes are text, so both counts are parsed. Reading the server count before the click
        // keeps the test independent of its starting value.
        int local = Integer.parseInt(sonido.getVotos());
        int servidor = meGustaEnElServidor(sonido.getId());

        fila(fragment, 0).boton(R.id.ivMeGusta).performClick();
        // The like goes out as a background request. After waiting, the server, the row's Sonidos
        // object and the stored row must each show one more.
        Anfitrion.esperar();
        assertEquals(servidor + 1, meGustaEnElServidor(sonido.getId()));
        assertEquals(String.valueOf(local + 1), sonido.getVotos());
        assertEquals(sonido.getVotos(), dBHelper.allSonidosXPersonaje("homero", 0).get(0).getVotos());
    }

    /**
     * Returns this audio's like count from the list at DatosAPP.AUDIOS_VOTOS, or 0 when the id has
     * no entry.
     */
    static int meGustaEnElServidor(String id) throws Exception {
        for (MeGustaAudios m : new GsonMeGustaAudiosParser().leerFlujoJson(new URL(DatosAPP.AUDIOS_VOTOS).openStream())) {
            if (m.getId_audio().equals(id)) {
                return Integer.parseInt(m.getCantidad());
            }
        }
        return 0;
    }

    @Test
    public void filtrarYOrdenarLaLista() {
        FragmentHomero fragment = abrirPersonaje(0);
        // setQuery without submitting still filters as the text changes, and the match is checked
        // in upper case.
        fragment.searchView.setQuery("cerebro", false);
        assertFalse(fragment.mLista.isEmpty());
        for (Sonidos s : fragment.mLista) {
            assertTrue(s.getDescripcion().toUpperCase().contains("CEREBRO"));
        }
        int filtrados = fragment.mLista.size();

        fragment.searchView.setQuery("", false);
        // Spinner changes reach the fragment through the main looper, hence the waits. Position 2
        // must put a new sound first, and position 1 must sort by votes, highest first.
        fragment.spOrden.setSelection(2);
        Anfitrion.esperar();
        assertEquals("true", fragment.mLista.get(0).getNuevo());
        fragment.spOrden.setSelection(1);
        Anfitrion.esperar();
        for (int i = 1; i < fragment.mLista.size(); i++) {
            assertTrue(Integer.parseInt(fragment.mLista.get(i - 1).getVotos()) >= Integer.parseInt(fragment.mLista.get(i).getVotos()));
        }
        // The filter set before returning to order 0 must still apply. The list must equal the
        // order-0 database list for "homero" with non-matching descriptions removed, and it must
        // have the same count as the first filtered list.
        fragment.searchView.setQuery("cerebro", false);
        fragment.spOrden.setSelection(0);
        Anfitrion.esperar();
        List<Sonidos> porFrase = dBHelper.allSonidosXPersonaje("homero", 0);
        porFrase.removeIf(s -> !s.getDescripcion().toUpperCase().contains("CEREBRO"));
        assertEquals(filtrados, porFrase.size());
        assertMismosSonidos(porFrase, fragment.mLista);
    }

    @Test
    public void unFavoritoApareceEnFavoritosYQuitarloVaciaLaLista() {
        // A sound marked here must be the only entry in Favoritos. Unmarking it there must empty
        // both the shown list and the favourites table.
        FragmentHomero homero = abrirPersonaje(0);
        String id = homero.mLista.get(0).getId();
        fila(homero, 0).boton(R.id.ivFavoritos).performClick();

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_favoritos));
        FragmentFavoritos favoritos = (FragmentFavoritos) Anfitrion.pantalla(activity);
        assertEquals("Favoritos", favoritos.tvTitulo.getText().toString());
        assertEquals(1, favoritos.mLista.size());
        assertEquals(id, favoritos.mLista.get(0).getId());

        fila(favoritos, 0).boton(R.id.ivFavoritos).performClick();
        assertTrue(favoritos.mLista.isEmpty());
        assertTrue(dBHelper.allFavoritos(0).isEmpty());
    }

    /**
     * The views of one row of AdaptadorSonidosRV.
     */
    static class AdaptadorSonidosRVFila {
        final android.view.View vista;

        AdaptadorSonidosRVFila(android.view.View vista) {
            this.vista = vista;
        }

        android.view.View boton(int id) {
            return vista.findViewById(id);
        }

        /**
         * The heart's drawable resource id tells the filled heart from the empty one.
         */
        int corazon() {
            return shadowOf(((ImageView) vista.findViewById(R.id.ivFavoritos)).getDrawable()).getCreatedFromResId();
        }
    }
}
