/*
 * Shows a list of Sugerencias as cards in a RecyclerView and lets the user narrow it with a text
 * filter. The caller's list is used directly as the displayed list, and a snapshot copy made at
 * construction is the source that filtrar rebuilds it from. Binding fills each card's text views
 * and slides in rows the first time a higher position appears. Taps on a card's like icon go to
 * the registered OnItemClickListener along with the row's adapter position.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sugerencias;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import java.util.ArrayList;

public class AdaptadorSugerenciasRV extends RecyclerView.Adapter<AdaptadorSugerenciasRV.SugerenciasViewHolder> {

    private OnItemClickListener mListener;
    private Context mContext;
    private ArrayList<Sugerencias> mSugerencia;
    /**
     * Snapshot of the items passed to the constructor. Later changes to the caller's list are not
     * copied here, so filtrar always searches this original set.
     */
    private ArrayList<Sugerencias> mSugerenciaCopia = new ArrayList<>();
    /**
     * Highest position bound so far. Starting at -1 lets position 0 animate. The value only grows,
     * so scrolling back up does not replay the animation, and filtrar does not reset it.
     */
    int lastPosition = -1;


    /**
     * Callback for taps on a card's like icon. It receives the adapter position, not the item.
     */
    public interface OnItemClickListener{
        void onLikeClick(int position);
    }

    public AdaptadorSugerenciasRV(Context context, ArrayList<Sugerencias> sugerencias){
        mContext=context;
        // The caller's list itself is kept, not a copy, so filtrar clears and refills the caller's
        // list too.
        mSugerencia=sugerencias;
        mSugerenciaCopia.addAll(sugerencias);
    }

    /**
     * Rebuilds the displayed list from the snapshot by a case-insensitive substring match on
     * frase, then personaje, then capitulo. The else-if chain adds an item at most once, even when
     * several fields match, and keeps the snapshot's order. For example, "homer" becomes "HOMER"
     * and matches a personaje of "Homer Simpson". A null texto, or a null field reached by the
     * chain, throws NullPointerException.
     */
    public void filtrar(String texto){
        mSugerencia.clear();
        // Verificar si el texto está vacío.
        if(texto.length()==0){
            mSugerencia.addAll(mSugerenciaCopia);
        }else{ //La lista de texto tiene algún valor
            for(Sugerencias s: mSugerenciaCopia){
                // Buscar coincidencia comparando todo en mayúsculas
                // Buscar por Frase
                if(s.getFrase().toUpperCase().contains(texto.toUpperCase())){
                    mSugerencia.add(s);
                    //Buscar por Personaje
                }else if(s.getPersonaje().toUpperCase().contains(texto.toUpperCase())){
                    mSugerencia.add(s);
                    //Buscar por Capítulo
                }else if(s.getCapitulo().toUpperCase().contains(texto.toUpperCase())){
                    mSugerencia.add(s);
                }

            }



        }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(AdaptadorSugerenciasRV.OnItemClickListener listener){
        mListener=listener;
    }

    @NonNull
    @Override
    public AdaptadorSugerenciasRV.SugerenciasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v= LayoutInflater.from(mContext).inflate(R.layout.cardview_sugerencias,parent,false);
        return new AdaptadorSugerenciasRV.SugerenciasViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull SugerenciasViewHolder holder, int position) {
        Sugerencias sugerenciaActual=mSugerencia.get(position);

        String personajeActual=sugerenciaActual.getPersonaje();
        String fraseActual=sugerenciaActual.getFrase();
        String capituloActual=sugerenciaActual.getCapitulo();
        String likesActual=sugerenciaActual.getcant_votos();

        holder.tvCantLikes.setText(likesActual);
        holder.tvCapitulo.setText(capituloActual);
        holder.tvFrase.setText(fraseActual);
        holder.tvPersonaje.setText(personajeActual);

        // Only rows past the furthest position seen so far animate. For example, after rows 0–5
        // have been bound, rebinding row 3 shows no animation.
        if (position > lastPosition){
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mSugerencia.size();
    }


    /**
     * This is an inner class, not a static one, so the click handler can read the adapter's
     * current mListener at tap time.
     */
    public class SugerenciasViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivLike;
        public TextView tvCantLikes, tvPersonaje, tvFrase, tvCapitulo;

        public SugerenciasViewHolder(@NonNull View itemView) {
            super(itemView);

            ivLike=itemView.findViewById(R.id.ivLike);
            tvCantLikes=itemView.findViewById(R.id.tvCantLikes);
            tvPersonaje=itemView.findViewById(R.id.tvPersonaje);
            tvFrase=itemView.findViewById(R.id.tvFrase);
            tvCapitulo=itemView.findViewById(R.id.tvCapitulo);

            ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before a listener is set are ignored. NO_POSITION comes up while the
                    // row is being removed or the list is being rebound, so the tap is dropped
                    // instead of passing a bad index.
                    if(mListener!=null){
                        int posicion=getAdapterPosition();
                        if(posicion!=RecyclerView.NO_POSITION){
                            mListener.onLikeClick(posicion);
                        }
                    }
                }
            });
        }
    }

}
