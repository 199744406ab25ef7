package ar.com.dalnodex.j32.botonerasimpsons.Clases;

/**
 * A character of the main list: its id, the drawable name of its image, the name shown and the
 * "new" flag ("1" shows the badge).
 */
public class Personajes {
    String id, imagen, nombre, nuevo;

    public Personajes(String id, String imagen, String nombre, String nuevo) {
        this.id = id;
        this.imagen = imagen;
        this.nombre = nombre;
        this.nuevo = nuevo;
    }

    public String getId() {
        return id;
    }

    public String getImagen() {
        return imagen;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNuevo() {
        return nuevo;
    }
}
