/*
 * Shows a vertical list of thirteen fixed character entries and a search box, and replaces the
 * activity's container with a new FragmentHomero when an entry is picked or a query is submitted.
 * Both paths first store "fragmentPersonajes" under "fragmentoActual" in the "botoneraSimpson"
 * preferences. They then replace R.id.contenedor with a slide animation and pass a Bundle naming
 * the chosen entry or the query. The host activity must implement the nested listener interface,
 * which onAttach enforces. The list is rebuilt in each onCreateView, and the row position handed
 * to the click callback indexes into it.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Adaptadores.AdaptadorPersonajesRV;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Personajes;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import java.util.ArrayList;

/**
 * Implements the adapter's click interface so the adapter can call OnItemClick back with the
 * position of the tapped row.
 */
public class FragmentPrincipal extends Fragment implements AdaptadorPersonajesRV.OnItemClickListener {

    /**
     * Bundle keys used by both newInstance and onCreate; they must match for the two strings to
     * come back out of the arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The MotionLayout of this instance's view.
     */
    MotionLayout LinearGlobal;
    LinearLayout LinearArriba;

    private String mParam1;
    private String mParam2;

    /**
     * Holds the host activity cast to the interface in onAttach. It is null after onDetach, which
     * is why onButtonPressed checks it first.
     */
    private OnFragmentInteractionListener mListener;

    View view;

    RecyclerView mRecyclerView;
    AdaptadorPersonajesRV adaptador;
    /**
     * Owned by the fragment instance rather than its view, so it outlives a view recreation;
     * OnItemClick looks up its entries by adapter position.
     */
    ArrayList<Personajes> mLista =new ArrayList<>();
    TextView tvTitulo;
    SearchView searchView;

    public FragmentPrincipal() {
        // Required empty public constructor
    }

    /**
     * Stores both strings as arguments before the fragment is added; onCreate reads them back
     * under the same keys.
     */
    public static FragmentPrincipal newInstance(String param1, String param2) {
        FragmentPrincipal fragment = new FragmentPrincipal();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created with the empty constructor instead of
        // newInstance, and then both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_principal, container, false);

        if (view != null) {
            mRecyclerView = view.findViewById(R.id.my_recycler_view);

            tvTitulo = view.findViewById(R.id.tvTitulo);
            searchView = view.findViewById(R.id.searchView);
            LinearArriba = view.findViewById(R.id.LinearArriba);
            LinearGlobal = view.findViewById(R.id.LinearGlobal);
            Integer altura;
            altura = LinearArriba.getLayoutParams().height;

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // getActivity() is non-null only while the fragment is attached, and the
                    // submit path depends on that.
                    SharedPreferences datosFragmento = getActivity().getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = datosFragmento.edit();

                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.left_in, R.anim.left_out);

                    Bundle valores = new Bundle();

                    // Same preference value that every branch of OnItemClick writes, so the stored
                    // state is the same whichever path opened the next fragment. Editor.commit
                    // writes synchronously, so the value is saved before the transaction runs.
                    editor.putString("fragmentoActual","fragmentPersonajes");
                    editor.commit();

                    // A search is sent as Personaje "busqueda" plus the raw query under
                    // "Busqueda". For example, submitting "donut" yields Personaje=busqueda and
                    // Busqueda=donut.
                    valores.putString("Personaje", "busqueda");
                    valores.putString("Busqueda", query);

                    Fragment fragment = new FragmentHomero();
                    transaction.replace(R.id.contenedor, fragment);
                    transaction.commit();

                    // commit() only schedules the transaction to run later on the main thread, so
                    // these arguments are in place before the manager attaches the new fragment.
                    fragment.setArguments(valores);

                    // Returning false lets the SearchView also carry out its own default submit
                    // handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing alone changes nothing; only a submit navigates.
                    return false;
                }
            });

            // Applies a one-pixel nudge whenever the list reports a callback with no vertical
            // movement.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // RecyclerView also calls onScrolled with dx and dy both 0 after a layout pass
                    // that changes the visible range. In that case the list is moved by one pixel,
                    // so the layout-only pass is followed by an actual vertical scroll.
                    if (dy == 0) {
                        mRecyclerView.smoothScrollBy(0,1);
                    }
                }
            });

            // onCreateView runs again whenever the view is recreated, for example on returning
            // from the back stack, while mLista keeps its contents. Clearing it stops the thirteen
            // entries from being appended a second time.
            mLista.clear();

            // The font is loaded from the app's assets on every view creation; createFromAsset
            // throws if the asset cannot be found.
            Typeface akbar = Typeface.createFromAsset(getActivity().getAssets(), "akbar.ttf");
            tvTitulo.setTypeface(akbar);

            // The first argument is the id that OnItemClick parses and switches on, so each value
            // must be a whole number with a matching case there. The order of these calls sets the
            // row position of each entry.
            mLista.add(new Personajes("1", "homero", "Homero", "1"));
            mLista.add(new Personajes("2", "bart", "Bart", "1"));
            mLista.add(new Personajes("3", "lisa", "Lisa", "0"));
            mLista.add(new Personajes("4", "marge", "Marge", "0"));
            mLista.add(new Personajes("5", "abraham", "Abraham", "0"));
            mLista.add(new Personajes("6", "flanders", "Flanders", "0"));
            mLista.add(new Personajes("7", "burns", "Burns", "1"));
            mLista.add(new Personajes("8", "apu", "Apu", "1"));
            mLista.add(new Personajes("9", "moe", "Moe", "0"));
            mLista.add(new Personajes("10", "bob_patinio", "Bob Patiño", "0"));
            mLista.add(new Personajes("11", "skinner", "Skinner", "1"));
            mLista.add(new Personajes("12", "cartas_edna_woodrow", "Cartas Woodrow-Edna", "0"));
            mLista.add(new Personajes("13", "varios", "Varios", "1"));
            //Defino mi adaptador y le seteo la lista
            adaptador = new AdaptadorPersonajesRV(getContext(), mLista);

            //Se crea el mRecyclerVew, se establece su layout, se especifica el layout manager y se lo conecta con el adaptador
            mRecyclerView.setHasFixedSize(true);
            // A LinearLayoutManager built with only a context lays rows out vertically, top to
            // bottom.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adaptador);
            //Establezco el listener para los clicks de cada item de la lista
            adaptador.setOnItemClickListener(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        // mRecyclerView is assigned in onCreateView, which runs before onResume. The same
        // one-pixel nudge as the scroll listener is applied each time the fragment resumes.
        mRecyclerView.smoothScrollBy(0,1);
        super.onResume();
    }

    /**
     * Forwards the Uri to the host only while a listener is attached.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once with a RuntimeException if the host does not implement the interface, so
        // mListener is never left holding another type.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment no longer holds it.
        mListener = null;
    }

    /**
     * Maps the clicked row to its entry through the id stored in the list, not through the
     * position itself. Example: position 9 gives the entry with id "10", parseInt gives 10, and
     * case 10 sends Personaje "bob_patinio" with nombrePersonaje "Bob Patiño".
     */
    @Override
    public void OnItemClick(int position) {

        // parseInt throws NumberFormatException on a non-numeric id, and a position outside the
        // list throws IndexOutOfBoundsException.
        Integer id = Integer.parseInt(mLista.get(position).getId());

        SharedPreferences datosFragmento = getActivity().getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = datosFragmento.edit();

        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.left_in, R.anim.left_out);

        // A fresh Bundle and transaction are built on every click, so nothing carries over between
        // clicks.
        Bundle valores = new Bundle();

        Fragment fragment;
        // Each case writes the same preference value, puts the lower-case key and display name of
        // that list entry, and swaps in a new FragmentHomero. An id with no case matches nothing,
        // so no preference is written and the transaction that was begun is never committed.
        switch (id) {
            case 1:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","homero");
                valores.putString("nombrePersonaje","Homero");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                // As in the search path, the arguments are set after commit() because the
                // transaction only runs later.
                fragment.setArguments(valores);
                break;
            case 2:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","bart");
                valores.putString("nombrePersonaje","Bart");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 3:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","lisa");
                valores.putString("nombrePersonaje","Lisa");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 4:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","marge");
                valores.putString("nombrePersonaje","Marge");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 5:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","abraham");
                valores.putString("nombrePersonaje","Abraham");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 6:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","flanders");
                valores.putString("nombrePersonaje","Flanders");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 7:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","burns");
                valores.putString("nombrePersonaje","Burns");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 8:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","apu");
                valores.putString("nombrePersonaje","Apu");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 9:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","moe");
                valores.putString("nombrePersonaje","Moe");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 10:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","bob_patinio");
                valores.putString("nombrePersonaje","Bob Patiño");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 11:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","skinner");
                valores.putString("nombrePersonaje","Skinner");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 12:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","cartas_edna_woodrow");
                valores.putString("nombrePersonaje","Cartas Woodrow-Edna");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
            case 13:
                editor.putString("fragmentoActual","fragmentPersonajes");
                editor.commit();

                valores.putString("Personaje","varios");
                valores.putString("nombrePersonaje","Varios");

                fragment = new FragmentHomero();
                transaction.replace(R.id.contenedor, fragment);
                transaction.commit();

                fragment.setArguments(valores);
                break;
        }
    }

    /**
     * Contract the host activity must implement; onAttach checks for it and onButtonPressed calls
     * it with a Uri.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
