/*
 * Binds GsonListaParser to Votaciones[].class, giving one Votaciones per array element.
 */
package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Votaciones;

public class GsonVotacionesParser extends GsonListaParser<Votaciones> {
    public GsonVotacionesParser() {
        super(Votaciones[].class);
    }
}
