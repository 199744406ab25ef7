package ar.com.dalnodex.j32.botonerasimpsons.Clases;

/**
 * Server endpoints, image bases and the request header value. The relative endpoints are built
 * from API when the class loads, so later changes to API do not reach them.
 */
public class DatosAPP {
    public static String API="https://servidor.example/API/botonerasimpson/";
    public static String NOTIFICACIONES=API + "notificaciones/todas_nuevo/";
    public static String NOTIFICACIONES_ULTIMA=API + "notificaciones/ultima_nuevo/";
    /**
     * Kept as a String, so any comparison against it is textual.
     */
    public static String VERSION_APP="31";
    public static String VOTOS=API + "votos/";
    public static String AUDIOS_VOTOS=API + "audios/votos/";
    public static String IMAGENES="https://servidor.example/imagenes/botonerasimpson/notificaciones/";
    public static String IMAGENES_VOTACION="https://servidor.example/imagenes/botonerasimpson/";
    public static String SUGERENCIAS=API + "sugerencias/";
    public static String SUGERENCIAS_VISIBLES=API + "sugerencias/todas_visible";

    public static String AUTORIZATION="Basic CREDENCIALES_API";
}
