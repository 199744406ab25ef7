/*
 * Shows the sound list as cards with a number, description, vote count, picture, favourite heart
 * and "new" badge, and lets the user narrow the list by text. The constructor keeps the caller's
 * list as the displayed list and copies its contents into a second list. filtrar rebuilds the
 * displayed list from that copy, so the caller's list changes with each filter. onBindViewHolder
 * fills a card for a position of the displayed list, and the holder wires the card and five
 * buttons to six listener callbacks, each given the adapter position.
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

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sonidos;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdaptadorSonidosRV extends RecyclerView.Adapter<AdaptadorSonidosRV.SonidosViewHolder> {
    private ArrayList<Sonidos> mSonidos;
    /**
     * Snapshot of the full list taken in the constructor. filtrar always draws from it, so entries
     * added to the caller's list afterwards are lost on the next filter.
     */
    private ArrayList<Sonidos> mSonidosCopia = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Highest row position animated so far; -1 lets row 0 animate. filtrar does not reset it, so
     * rows at or below it in a filtered list appear without animation.
     */
    int lastPosition = -1;

    /**
     * Each callback gets a position in the displayed, possibly filtered, list. That is the same
     * list object the caller passed in, so indexing the caller's list gives the tapped sound.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);
        void onCompartirClick(int position);
        void onReproducirClick(int position);
        void onFavoritosClick(int position);
        void onRingClick(int position);
        void onMeGustaClick(int position);


    }

    /**
     * Empty text restores every entry. Otherwise the match is a case-insensitive substring test on
     * the description with both sides upper-cased, so "bart" keeps "Grito de Bart". Kept entries
     * stay in their original order.
     */
    public void filtrar(String texto){

        mSonidos.clear();

        if(texto.length() == 0){

            mSonidos.addAll(mSonidosCopia);

        } else {

            for(Sonidos sonidos:mSonidosCopia){

                if(sonidos.getDescripcion().toUpperCase().contains(texto.toUpperCase())){

                    mSonidos.add(sonidos);

                }

            }
        }

        // A full refresh, since rows may shift or vanish anywhere in the list.
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public AdaptadorSonidosRV(Context context, ArrayList<Sonidos> sonidos){
        mContext=context;
        mSonidos = sonidos;
        // Copying the contents rather than the reference keeps the copy intact when filtrar clears
        // mSonidos, which is the caller's list.
        mSonidosCopia.addAll(sonidos);
    }

    @NonNull
    @Override
    public AdaptadorSonidosRV.SonidosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_sonidos, parent, false);
        return new AdaptadorSonidosRV.SonidosViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptadorSonidosRV.SonidosViewHolder holder, int position) {
        Sonidos sonidos = mSonidos.get(position);

        String descripcion = sonidos.getDescripcion();
        String imagen = sonidos.getImagen();
        // The display number is one-based and follows the current list: the first match of a
        // filter shows 1, whatever its place in the full list.
        String nro = position + 1 + "";
        String favoritos = sonidos.getFavoritos();
        String nuevo = sonidos.getNuevo();
        String cantMeGusta = sonidos.getVotos();

        // Filled heart for a favourite, empty heart otherwise, so a recycled holder never keeps
        // the other state.
        if(favoritos.equals("true")) {
            holder.ivFavoritos.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_heart));
        } else {
            holder.ivFavoritos.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_favorite_heart_vacio));
        }

        holder.tvCantMeGusta.setText(cantMeGusta);

        holder.tvDescripcionAudio.setText(descripcion);
        holder.tvId.setText(nro);


        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);

        // The image field names a drawable in the app, resolved to a resource id with
        // getIdentifier, which gives 0 when no drawable has that name. Caching is off, so each
        // bind loads the image again.
        Glide.with(mContext)
                .load(mContext.getResources().getIdentifier(imagen,"drawable",
                mContext.getPackageName()))
                .apply(options)
                .into(holder.ivImagenSonido);

        // Here the badge flag is the string "true", unlike the character list, which uses "1".
        // Both branches set the visibility so that a reused card does not keep the last row's
        // badge.
        if(nuevo.equals("true")){
            holder.imgNuevo.setVisibility(View.VISIBLE);
        } else {
            holder.imgNuevo.setVisibility(View.GONE);
        }
        // Slides in rows past the furthest one already animated. Having shown rows 0 to 7,
        // returning to row 3 does not animate, while row 8 does and sets lastPosition to 8.
        if(position>lastPosition){
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition =  position;
        }

    }

    @Override
    public int getItemCount() {
        return mSonidos.size();
    }

    public class SonidosViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDescripcionAudio,tvId,tvCantMeGusta;
        public ImageView ivImagenSonido,ivCompartir,ivReproducir,ivFavoritos,ivRing,ivMeGusta,imgNuevo;

        public SonidosViewHolder(@NonNull View itemView) {
            super(itemView);

            ivImagenSonido = itemView.findViewById(R.id.ivImagenSonido);
            tvDescripcionAudio = itemView.findViewById(R.id.tvDescripcionAudio);
            ivCompartir = itemView.findViewById(R.id.ivCompartir);
            ivReproducir = itemView.findViewById(R.id.ivReproducir);
            ivFavoritos = itemView.findViewById(R.id.ivFavoritos);
            ivRing = itemView.findViewById(R.id.ivRing);
            ivMeGusta = itemView.findViewById(R.id.ivMeGusta);
            tvId = itemView.findViewById(R.id.tvId);
            tvCantMeGusta = itemView.findViewById(R.id.tvCantMeGusta);
            imgNuevo = itemView.findViewById(R.id.imgNuevo);

            // All six tap handlers follow one pattern: they ignore the tap while no listener is
            // set, and they skip NO_POSITION, which getAdapterPosition returns when the card is
            // being removed or is not yet laid out.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.OnItemClick(posicion);
                        }
                    }
                }
            });

            ivCompartir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.onCompartirClick(posicion);
                        }
                    }
                }
            });

            ivReproducir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){

                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.onReproducirClick(posicion);
                        }
                    }
                }
            });

            ivFavoritos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.onFavoritosClick(posicion);
                        }
                    }
                }
            });

            ivRing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.onRingClick(posicion);
                        }
                    }
                }
            });

            ivMeGusta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.onMeGustaClick(posicion);
                        }
                    }
                }
            });

        }
    }
}
