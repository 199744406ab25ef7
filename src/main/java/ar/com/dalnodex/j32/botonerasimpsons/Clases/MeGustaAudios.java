/*
 * Pairs a Cantidad value with an id_audio, both kept as strings exactly as given, with plain
 * getters and setters.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Clases;

public class MeGustaAudios {
    String Cantidad;
    String id_audio;

    public MeGustaAudios(String Cantidad, String id_audio){
        this.Cantidad=Cantidad;
        this.id_audio=id_audio;
    }

    public String getCantidad() {
        return Cantidad;
    }

    public void setCantidad(String cantidad) {
        Cantidad = cantidad;
    }

    public String getId_audio() {
        return id_audio;
    }

    public void setId_audio(String id_audio) {
        this.id_audio = id_audio;
    }
}
