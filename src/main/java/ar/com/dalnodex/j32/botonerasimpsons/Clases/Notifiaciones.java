package ar.com.dalnodex.j32.botonerasimpsons.Clases;

/**
 * A notification from the server. The field names are the JSON keys.
 */
public class Notifiaciones {
    String _id,
            titulo,
            texto,
            imagen,
            link,
            button_text;

    public String get_id() {
        return _id;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }

    public String getImagen() {
        return imagen;
    }

    public String getLink() {
        return link;
    }

    public String getButton_text() {
        return button_text;
    }
}
