/*
 * Binds GsonListaParser to Respuesta[].class; PeticionAPI.aceptada reads the first element only.
 */
package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Respuesta;

public class GsonRespuestaParser extends GsonListaParser<Respuesta> {
    public GsonRespuestaParser() {
        super(Respuesta[].class);
    }
}
