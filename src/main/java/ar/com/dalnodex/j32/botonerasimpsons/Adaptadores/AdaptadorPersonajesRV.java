/*
 * Shows the character list as cards with a name, a picture from the app's own drawables and a
 * "new" badge. The adapter keeps the caller's list by reference. onCreateViewHolder inflates the
 * card and the holder caches its views; onBindViewHolder then fills them for each position,
 * applies the asset font and slides in rows shown for the first time. Tapping a card passes its
 * adapter position to the listener set with setOnItemClickListener.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Adaptadores;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Personajes;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdaptadorPersonajesRV extends RecyclerView.Adapter<AdaptadorPersonajesRV.PersonajesViewHolder> {
    private ArrayList<Personajes> mPersonajes;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Highest position animated so far, starting at -1 so that the first bind of row 0 animates.
     */
    int lastPosition = -1;

    private static final String RUTA = "https://servicios.example/imagenes/servicios_descripcion/";

    public interface OnItemClickListener {
        void OnItemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public AdaptadorPersonajesRV(Context context, ArrayList<Personajes> personajes){
        mContext=context;
        mPersonajes = personajes;
    }

    @NonNull
    @Override
    public AdaptadorPersonajesRV.PersonajesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_personajes, parent, false);
        return new AdaptadorPersonajesRV.PersonajesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptadorPersonajesRV.PersonajesViewHolder holder, int position) {
        Personajes personajes = mPersonajes.get(position);

        String nombre = personajes.getNombre();
        String imagen = personajes.getImagen();
        String nuevo = personajes.getNuevo();
        Typeface myfont = Typeface.createFromAsset(mContext.getAssets(),"akbar.ttf");
        holder.tvNombre.setTypeface(myfont);

        String rutaImagen = "R.drawable."+imagen;

        holder.tvNombre.setText(nombre);

        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);

        // The image field is a drawable name, turned into a resource id with getIdentifier; a name
        // with no matching drawable yields id 0. Memory and disk caching are turned off, so each
        // bind loads the image again.
        Glide.with(mContext)
                .load(mContext.getResources().getIdentifier(imagen, "drawable", mContext.getPackageName()))
                .apply(options)
                .into(holder.ivImagenPersonaje);


        // Only the exact string "1" shows the badge; any other value hides it. Both branches set
        // the visibility because holders are reused across positions and would otherwise keep the
        // previous row's badge. nuevo must not be null, since equals is called on it.
        if(nuevo.equals("1")){
            holder.imgNuevo.setVisibility(View.VISIBLE);
        } else {
            holder.imgNuevo.setVisibility(View.GONE);
        }

        // Rows beyond the furthest one already animated slide up. After rows 0 to 4, scrolling
        // back to row 2 shows it without motion, while row 5 animates and sets lastPosition to 5.
        if(position>lastPosition){
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition =  position;
        }

    }

    @Override
    public int getItemCount() {
        return mPersonajes.size();
    }

    public class PersonajesViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivImagenPersonaje;
        public TextView tvNombre;
        public ImageView imgNuevo;

        public PersonajesViewHolder(@NonNull View itemView) {
            super(itemView);

            ivImagenPersonaje = itemView.findViewById(R.id.ivImagenPersonaje);
            tvNombre = itemView.findViewById(R.id.tvNombre);
            imgNuevo = itemView.findViewById(R.id.imgNuevo);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        // Skips NO_POSITION, which getAdapterPosition returns while the card is
                        // being removed or is not yet laid out.
                        int posicion = getAdapterPosition();
                        if(posicion != RecyclerView.NO_POSITION){
                            mListener.OnItemClick(posicion);
                        }
                    }
                }
            });


        }
    }
}
