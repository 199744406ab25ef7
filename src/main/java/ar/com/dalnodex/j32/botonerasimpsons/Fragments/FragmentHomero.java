/*
 * Lists sounds read from the local database and acts on each row through the adapter's click
 * callbacks. onCreateView reads the arguments, ties the search box to the adapter's filter and the
 * order spinner to orden, and cargarLista rebuilds the adapter from leerSonidos whenever the order
 * changes. titulo and leerSonidos choose what is shown, and FragmentFavoritos overrides them. One
 * MediaPlayer is shared by every play. Sharing and setting a ringtone both copy the raw resource
 * to a file first. A like goes to the server, and only an accepted one raises the count in memory
 * and in the database.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Adaptadores.AdaptadorSonidosRV;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DBHelper;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Respuesta;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sonidos;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonRespuestaParser;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sounds of one character ("Personaje", shown as "nombrePersonaje"), or, with the
 * "busqueda" marker, the sounds matching the "Busqueda" text. Every row can be played, shared,
 * marked as favourite, set as ringtone and liked.
 */
public class FragmentHomero extends Fragment implements AdaptadorSonidosRV.OnItemClickListener {

    View view;
    RecyclerView mRecyclerView;
    AdaptadorSonidosRV adaptador;
    /**
     * Rebuilt by each cargarLista. The positions the click callbacks receive are used as indexes
     * into it.
     */
    ArrayList<Sonidos> mLista = new ArrayList<>();
    TextView tvTitulo;
    SearchView searchView;
    Spinner spOrden;
    DBHelper dBHelper;
    /**
     * Keeps at most one sound playing: reproducir releases it before creating the next one, and
     * onDestroy releases the last.
     */
    MediaPlayer mediaPlayer;

    /**
     * 0 por frase, 1 por votos, 2 nuevos primero.
     */
    Integer orden = 0;
    /**
     * When this is the marker "busqueda", busqueda holds the searched text and nombrePersonaje is
     * not read.
     */
    String personaje;
    String nombrePersonaje;
    String busqueda;

    public FragmentHomero() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_homero, container, false);
        // Created before cargarLista runs at the end of this method, because leerSonidos needs it.
        dBHelper = new DBHelper(getContext());

        // Without arguments all three stay null, so the title is null and leerSonidos asks
        // allSonidosXPersonaje for a null character.
        if (getArguments() != null) {
            personaje = getArguments().getString("Personaje");
            nombrePersonaje = getArguments().getString("nombrePersonaje");
            busqueda = getArguments().getString("Busqueda");
        }

        tvTitulo = view.findViewById(R.id.tvTitulo);
        tvTitulo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "akbar.ttf"));
        tvTitulo.setText(titulo());

        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        searchView = view.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit key to SearchView's default handling; the
                // filtering already happened while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adaptador already exists here, since cargarLista runs before the view is
                // returned and the user can type.
                adaptador.filtrar(newText);
                return true;
            }
        });

        spOrden = view.findViewById(R.id.spOrden);
        spOrden.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The spinner position is used directly as the order code (0 phrase, 1 votes, 2
                // new first), so its entries must stay in that order.
                orden = position;
                cargarLista();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The first load uses orden 0 and an empty query.
        cargarLista();
        return view;
    }

    String titulo() {
        // Search screens are titled with the searched text, and character screens with the
        // character's name.
        return "busqueda".equals(personaje) ? busqueda : nombrePersonaje;
    }

    List<Sonidos> leerSonidos() {
        if ("busqueda".equals(personaje)) {
            return dBHelper.allSonidosBusqueda(busqueda, orden);
        }
        // Any personaje other than "busqueda" is taken as a character key.
        return dBHelper.allSonidosXPersonaje(personaje, orden);
    }

    /**
     * Reads the list again in the current order, keeping the text typed in the search box.
     */
    void cargarLista() {
        // Copied into a new ArrayList, so mLista is a list this fragment owns, whatever list the
        // helper returns.
        mLista = new ArrayList<>(leerSonidos());
        adaptador = new AdaptadorSonidosRV(getContext(), mLista);
        adaptador.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adaptador);
        // The new adapter gets the text still in the search box again, so a change of order
        // doesn't drop the filter.
        adaptador.filtrar(searchView.getQuery().toString());
    }

    int idSonido(Sonidos sonido) {
        // Looks up the raw resource whose name is the sound's archivo. getIdentifier gives 0 when
        // no resource has that name.
        return getResources().getIdentifier(sonido.getArchivo(), "raw", getContext().getPackageName());
    }

    void reproducir(Sonidos sonido) {
        if (mediaPlayer != null) {
            // Releasing first stops the previous sound and frees its player before the next one is
            // made.
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getContext(), idSonido(sonido));
        // MediaPlayer.create returns null when it cannot prepare the resource; then nothing plays
        // and no error is shown.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Copies the sound into the app's files, where the FileProvider lets other apps read it.
     */
    Uri copiarSonido(Sonidos sonido) throws IOException {
        // A sound whose archivo is "ejemplo" is written to files/sonidos/ejemplo.wav. Each call
        // overwrites the earlier copy. mkdirs just returns false when the folder already exists.
        File carpeta = new File(getContext().getFilesDir(), "sonidos");
        carpeta.mkdirs();
        File archivo = new File(carpeta, sonido.getArchivo() + ".wav");
        try (InputStream in = getResources().openRawResource(idSonido(sonido));
             OutputStream out = new FileOutputStream(archivo)) {
            byte[] buffer = new byte[8192];
            int leidos;
            while ((leidos = in.read(buffer)) > 0) {
                out.write(buffer, 0, leidos);
            }
        }
        // The authority must be the one the FileProvider is declared with, and its paths must
        // cover the sonidos folder, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", archivo);
    }

    @Override
    public void OnItemClick(int position) {
        // A tap on the row and its play button do the same thing.
        reproducir(mLista.get(position));
    }

    @Override
    public void onReproducirClick(int position) {
        reproducir(mLista.get(position));
    }

    @Override
    public void onCompartirClick(int position) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/*");
            intent.putExtra(Intent.EXTRA_STREAM, copiarSonido(mLista.get(position)));
            // Without this flag the receiving app could not open the content URI from the
            // FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Compartir con"));
        } catch (IOException e) {
            // Only a failed copy is caught here. The toast replaces the chooser.
            Toast.makeText(getContext(), "No se pudo compartir el sonido", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFavoritosClick(int position) {
        Sonidos sonido = mLista.get(position);
        // The flag is kept as the text "true" or "false", so it is compared as a string.
        if (sonido.getFavoritos().equals("true")) {
            // Removing a favourite both deletes its stored copy and clears the flag on the sound
            // itself, so the two tables agree.
            dBHelper.eliminarFavorito(sonido.getId());
            dBHelper.actualizarFavorito(sonido.getId(), false);
            sonido.setFavoritos("false");
        } else {
            // Set first, so the copy in "favoritos" is stored as a favourite too.
            sonido.setFavoritos("true");
            dBHelper.insertarFavorito(dBHelper.getWritableDatabase(), sonido);
            dBHelper.actualizarFavorito(sonido.getId(), true);
        }
        // Only this row is redrawn to show the new favourite state.
        adaptador.notifyItemChanged(position);
    }

    @Override
    public void onRingClick(int position) {
        Context context = getContext();
        // From Android 6 (API 23) writing the default ringtone needs the user's grant. The
        // settings page is opened and the method stops, so the user must tap again after allowing
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName())));
            return;
        }
        try {
            // The file copy is the URI the system stores as the default ringtone.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, copiarSonido(mLista.get(position)));
            Toast.makeText(context, "Tono de llamada cambiado", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "No se pudo cambiar el tono de llamada", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMeGustaClick(int position) {
        final Sonidos sonido = mLista.get(position);
        // A form POST with the audio id and the token saved in the preferences. The answer arrives
        // later on the main thread, and only while the fragment is still added.
        new PeticionAPI<Respuesta>(this, DatosAPP.AUDIOS_VOTOS, new GsonRespuestaParser(),
                "id_audio", sonido.getId(), "token", PeticionAPI.token(getContext())) {
            @Override
            void recibir(List<Respuesta> respuesta) {
                if (aceptada(getContext(), respuesta)) {
                    // The count is held as text: "4" becomes "5". The same value is then written
                    // to the database, so a reload shows it too.
                    sonido.setVotos(String.valueOf(Integer.parseInt(sonido.getVotos()) + 1));
                    dBHelper.actualizarVotos(sonido.getId(), sonido.getVotos());
                    // Redraws every row, since the liked sound is found by object rather than by
                    // position.
                    adaptador.notifyDataSetChanged();
                }
            }
        }.execute();
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // Releases the player of the last sound played, if any.
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
