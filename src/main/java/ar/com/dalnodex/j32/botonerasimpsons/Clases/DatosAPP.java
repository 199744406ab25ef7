package ar.com.dalnodex.j32.botonerasimpsons.Clases;

/**
 * Server endpoints, image bases and the request header value. The relative endpoints are built
 * from API when the class loads, so later changes to API do not reach them.
 */
public class DatosAPP {
    /**
     * The server's address; the system property "botonera.servidor" points the app at another one,
     * such as the stand-in API on this machine.
     */
    public static String SERVIDOR=System.getProperty("botonera.servidor", "https://servidor.example/");
    public static String API=SERVIDOR + "API/botonerasimpson/";
    public static String NOTIFICACIONES=API + "notificaciones/todas_nuevo/";
    public static String NOTIFICACIONES_ULTIMA=API + "notificaciones/ultima_nuevo/";
    /**
     * Kept as a String, so any comparison against it is textual.
     */
    public static String VERSION_APP="31";
    public static String VOTOS=API + "votos/";
    public static String AUDIOS_VOTOS=API + "audios/votos/";
    public static String IMAGENES=SERVIDOR + "imagenes/botonerasimpson/notificaciones/";
    public static String IMAGENES_VOTACION=SERVIDOR + "imagenes/botonerasimpson/";
    public static String SUGERENCIAS=API + "sugerencias/";
    public static String SUGERENCIAS_VISIBLES=API + "sugerencias/todas_visible";

    public static String AUTORIZATION="Basic CREDENCIALES_API";
}
