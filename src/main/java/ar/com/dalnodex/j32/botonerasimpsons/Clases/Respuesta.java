package ar.com.dalnodex.j32.botonerasimpsons.Clases;

/**
 * The server's answer to a POST: "OK" or an error word in respuesta, the text to show in dato.
 */
public class Respuesta {
    String respuesta, dato;

    public String getRespuesta() {
        return respuesta;
    }

    public String getDato() {
        return dato;
    }
}
