/*
 * Groups the table and column name constants for sound data. Sonidos.toContentValues uses these
 * column names as the keys of each row.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Clases;

import android.provider.BaseColumns;

public class SonidosContract {

    /**
     * _ID here hides BaseColumns._ID with the same "_id" text.
     */
    public static abstract class sonidosEntry implements BaseColumns {
        public static final String
                TABLE_NAME="sonidos",
                TABLE_FAVORITOS="favoritos",
                _ID="_id",
                PERSONAJE="personaje",
                IMAGEN="imagen",
                FRASE="frase",
                SONIDO="sonido",
                FAVORITO="favorito",
                NUEVO="nuevo",
                VOTOS="votos";



    }
}
