/*
 * A suggestion as Gson fills it from the server's JSON, the keys being the field names. cant_votos
 * is the only field changed after reading, when the server accepts a like.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Clases;

/**
 * A sound suggested by a user, with its likes as text.
 */
public class Sugerencias {
    String _id, personaje, frase, capitulo, cant_votos;

    public String get_id() {
        return _id;
    }

    public String getPersonaje() {
        return personaje;
    }

    public String getFrase() {
        return frase;
    }

    public String getCapitulo() {
        return capitulo;
    }

    public String getcant_votos() {
        return cant_votos;
    }

    public void setcant_votos(String cant_votos) {
        this.cant_votos = cant_votos;
    }
}
