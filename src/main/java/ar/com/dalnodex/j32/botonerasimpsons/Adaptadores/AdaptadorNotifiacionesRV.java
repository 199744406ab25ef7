/*
 * Shows a list of notification entries as cards in a RecyclerView, each with a title, body text
 * and a picture fetched from the server. onCreateViewHolder inflates the card layout and the
 * holder looks up its views once; onBindViewHolder then fills them from the list entry at that
 * position, applies the asset font and slides in rows not shown before. The list is held by
 * reference, so the caller changes it and then notifies the adapter. Row taps go from the holder
 * to the listener set with setOnItemClickListener as the row's adapter position.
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

import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Notifiaciones;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class AdaptadorNotifiacionesRV extends RecyclerView.Adapter<AdaptadorNotifiacionesRV.NotifiacionesViewHolder> {
    private ArrayList<Notifiaciones> mNotificaciones;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    int lastPosition = -1;


    public interface OnItemClickListener {
        void OnItemClick(int position);

    }

    /**
     * Taps made while no listener is set are ignored, so this must be called before rows are
     * tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public AdaptadorNotifiacionesRV(Context context, ArrayList<Notifiaciones> notificaciones){
        mContext=context;
        mNotificaciones = notificaciones;
    }

    @NonNull
    @Override
    public NotifiacionesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cardview_notificaciones, parent, false);
        return new AdaptadorNotifiacionesRV.NotifiacionesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotifiacionesViewHolder holder, int position) {
        Typeface myfont = Typeface.createFromAsset(mContext.getAssets(),"akbar.ttf");
        Notifiaciones notifiaciones = mNotificaciones.get(position);

        String titulo = notifiaciones.getTitulo();
        String texto = notifiaciones.getTexto();
        String imagen = notifiaciones.getImagen();

        holder.tvTitulo.setText(titulo);
        holder.tvTexto.setText(texto);

        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);

        // The image name is appended to the server's image base; caching is disabled, so every bind
        // downloads it again.
        Glide.with(mContext)
                .load(DatosAPP.IMAGENES+imagen)
                .apply(options)
                .into(holder.ivImagen);

        holder.tvTitulo.setTypeface(myfont);
        holder.tvTexto.setTypeface(myfont);

        // Only positions beyond any already shown animate. After rows 0 to 5 have been bound,
        // scrolling back to row 3 binds it with no animation, while reaching row 6 animates it and
        // moves lastPosition to 6.
        if(position>lastPosition){
            Animation animation = AnimationUtils.loadAnimation(mContext,R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastPosition =position;
        }

    }

    @Override
    public int getItemCount() {
        return mNotificaciones.size();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is recycled only for
     * the same position; onCreateViewHolder ignores the type and inflates the same card for all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class NotifiacionesViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitulo,tvTexto;
        public ImageView ivImagen;


        public NotifiacionesViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvTexto = itemView.findViewById(R.id.tvTexto);
            ivImagen = itemView.findViewById(R.id.ivImagen);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        // getAdapterPosition gives NO_POSITION while the row is being removed or
                        // before layout catches up, so the check keeps -1 from reaching the
                        // listener.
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
