/*
 * Loads the visible suggestions from the server with a GET and shows them in a RecyclerView once
 * the answer arrives. The search box filters through the adapter, but only after it exists. A like
 * sends the suggestion's id and the saved token by POST to the votes address. Only when the server
 * answers "OK" is the count raised by one in memory and the list redrawn. Otherwise
 * PeticionAPI.aceptada shows the server's text.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Adaptadores.AdaptadorSugerenciasRV;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Respuesta;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sugerencias;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonRespuestaParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonSugerenciasParser;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the suggestions the server shows, filtered by the search box; a like is sent to the
 * server and raises the row's count.
 */
public class FragmentVotarSugerencias extends Fragment implements AdaptadorSugerenciasRV.OnItemClickListener {

    RecyclerView mRecyclerView;
    /**
     * Null until the first answer arrives, and stays null if the request fails.
     */
    AdaptadorSugerenciasRV adaptador;
    /**
     * Replaced when the answer arrives. Like positions are used as indexes into it.
     */
    ArrayList<Sugerencias> mLista = new ArrayList<>();

    public FragmentVotarSugerencias() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_votar_sugerencias, container, false);
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SearchView searchView = view.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before the list has loaded does nothing, because there is no adapter yet.
                if (adaptador != null) {
                    adaptador.filtrar(newText);
                }
                return true;
            }
        });

        // recibir is skipped if the fragment is no longer added when the answer comes; a failure
        // shows the connection toast instead.
        new PeticionAPI<Sugerencias>(this, DatosAPP.SUGERENCIAS_VISIBLES, new GsonSugerenciasParser()) {
            @Override
            void recibir(List<Sugerencias> lista) {
                mLista = new ArrayList<>(lista);
                adaptador = new AdaptadorSugerenciasRV(getContext(), mLista);
                // Inside the anonymous PeticionAPI, a plain this would be the request, so the
                // fragment is named explicitly.
                adaptador.setOnItemClickListener(FragmentVotarSugerencias.this);
                mRecyclerView.setAdapter(adaptador);
            }
        }.execute();
        return view;
    }

    @Override
    public void onLikeClick(int position) {
        final Sugerencias sugerencia = mLista.get(position);
        // The votes address is the suggestions address with "votos/" appended. The fields are sent
        // as a form POST.
        new PeticionAPI<Respuesta>(this, DatosAPP.SUGERENCIAS + "votos/", new GsonRespuestaParser(),
                "id_sugerencia", sugerencia.get_id(), "token", PeticionAPI.token(getContext())) {
            @Override
            void recibir(List<Respuesta> respuesta) {
                if (aceptada(getContext(), respuesta)) {
                    // The count is text: "7" becomes "8". It changes only in memory, and the next
                    // load brings the server's value.
                    sugerencia.setcant_votos(String.valueOf(Integer.parseInt(sugerencia.getcant_votos()) + 1));
                    adaptador.notifyDataSetChanged();
                }
            }
        }.execute();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
