/*
 * Binds GsonListaParser to Sugerencias[].class, for the visible suggestions and for likes.
 */
package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Sugerencias;

public class GsonSugerenciasParser extends GsonListaParser<Sugerencias> {
    public GsonSugerenciasParser() {
        super(Sugerencias[].class);
    }
}
