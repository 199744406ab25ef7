/*
 * Binds GsonListaParser to Votos[].class; ApiTest reads the first element's counts.
 */
package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Votos;

public class GsonVotosParser extends GsonListaParser<Votos> {
    public GsonVotosParser() {
        super(Votos[].class);
    }
}
