package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import android.net.Uri;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sonidos;

import java.util.List;

/**
 * The favourite sounds, with the same row actions, filter and order as FragmentHomero. A sound
 * taken out of the favourites leaves the list.
 */
public class FragmentFavoritos extends FragmentHomero {

    @Override
    String titulo() {
        return "Favoritos";
    }

    @Override
    List<Sonidos> leerSonidos() {
        return dBHelper.allFavoritos(orden);
    }

    @Override
    public void onFavoritosClick(int position) {
        super.onFavoritosClick(position);
        cargarLista();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
