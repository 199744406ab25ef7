/*
 * Holds one sound entry's fields, all text except votos, which is stored as an Integer.
 * toContentValues maps those fields onto the SonidosContract column names for a database row.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Clases;

import android.content.ContentValues;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.SonidosContract.sonidosEntry;

public class Sonidos {
    String id, personaje, imagen, descripcion, archivo, favoritos, nuevo;
    Integer votos;

    /**
     * Parameter order differs from the assignment order; personaje is the second argument.
     * Integer.parseInt throws NumberFormatException if votos is null or not a base-10 integer,
     * such as "12a".
     */
    public Sonidos(String id, String personaje, String imagen, String descripcion, String archivo, String favoritos, String nuevo, String votos) {
        this.id=id;
        this.imagen=imagen;
        this.descripcion=descripcion;
        this.archivo=archivo;
        this.personaje=personaje;
        this.favoritos=favoritos;
        this.nuevo=nuevo;
        this.votos=Integer.parseInt(votos);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getArchivo() {
        return archivo;
    }

    public void setArchivo(String archivo) {
        this.archivo = archivo;
    }

    public String getPersonaje() {
        return personaje;
    }

    public void setPersonaje(String personaje) {
        this.personaje = personaje;
    }

    public String getFavoritos() {
        return favoritos;
    }

    public void setFavoritos(String favoritos) {
        this.favoritos = favoritos;
    }

    public String getNuevo() {
        return nuevo;
    }

    public void setNuevo(String nuevo) {
        this.nuevo = nuevo;
    }

    /**
     * Returns the parsed number as text, so an input like "007" comes back as "7".
     */
    public String getVotos() {return votos.toString();}

    /**
     * Same parsing rule as the constructor. Bad input throws, and the old value is kept.
     */
    public void setVotos(String votos) {
        this.votos= Integer.parseInt(votos);
    }

    /**
     * Each column except VOTOS is filled from a String field. VOTOS is put as an Integer. The
     * descripcion field goes to the FRASE column, and archivo goes to SONIDO.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(sonidosEntry._ID, id);
        values.put(sonidosEntry.PERSONAJE, personaje);
        values.put(sonidosEntry.IMAGEN, imagen);
        values.put(sonidosEntry.FRASE, descripcion);
        values.put(sonidosEntry.SONIDO, archivo);
        values.put(sonidosEntry.FAVORITO, favoritos);
        values.put(sonidosEntry.NUEVO, nuevo);
        values.put(sonidosEntry.VOTOS, votos);
        return values;

    }
}
