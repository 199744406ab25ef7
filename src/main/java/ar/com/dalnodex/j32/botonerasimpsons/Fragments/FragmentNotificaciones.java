/*
 * Fetches the notifications from the server when the view is made and shows them once the answer
 * arrives. mostrar saves the first notification's id under "ultimaNotificacion" in the
 * "botoneraSimpson" preferences and asks MainActivity to set the notification icon to state 0. A
 * tap hands the notification and the title font to MainActivity to show. The host must be
 * MainActivity, since both paths cast the activity to it.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Adaptadores.AdaptadorNotifiacionesRV;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Notifiaciones;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonNotificacionesParser;
import ar.com.dalnodex.j32.botonerasimpsons.MainActivity;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's notifications, newest first; a tap shows one. Once listed, the newest counts
 * as seen and the alarm icon goes off.
 */
public class FragmentNotificaciones extends Fragment implements AdaptadorNotifiacionesRV.OnItemClickListener {

    RecyclerView mRecyclerView;
    ArrayList<Notifiaciones> mLista = new ArrayList<>();

    public FragmentNotificaciones() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notificaciones, container, false);
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // No fields are given, so this is a GET. recibir runs only if the answer arrives while the
        // fragment is still added.
        new PeticionAPI<Notifiaciones>(this, DatosAPP.NOTIFICACIONES, new GsonNotificacionesParser()) {
            @Override
            void recibir(List<Notifiaciones> lista) {
                mostrar(lista);
            }
        }.execute();
        return view;
    }

    void mostrar(List<Notifiaciones> lista) {
        // The list keeps the server's order; element 0 is the one recorded as seen.
        mLista = new ArrayList<>(lista);
        AdaptadorNotifiacionesRV adaptador = new AdaptadorNotifiacionesRV(getContext(), mLista);
        adaptador.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adaptador);

        // An empty list records nothing and leaves the icon as it was.
        if (!mLista.isEmpty()) {
            // commit writes before returning, so the id is stored before the icon changes.
            getActivity().getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE).edit()
                    .putString("ultimaNotificacion", mLista.get(0).get_id()).commit();
            ((MainActivity) getActivity()).ActualizarIconoNotificacion(0);
        }
    }

    /**
     * The font is loaded from the assets again on every tap.
     */
    @Override
    public void OnItemClick(int position) {
        ((MainActivity) getActivity()).MostrarImagen(mLista.get(position),
                Typeface.createFromAsset(getActivity().getAssets(), "akbar.ttf"));
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
