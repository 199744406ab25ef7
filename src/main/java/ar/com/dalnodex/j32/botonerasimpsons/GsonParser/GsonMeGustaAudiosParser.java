/*
 * Binds GsonListaParser to MeGustaAudios[].class, so leerFlujoJson returns a list of
 * MeGustaAudios.
 */
package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.MeGustaAudios;

public class GsonMeGustaAudiosParser extends GsonListaParser<MeGustaAudios> {
    public GsonMeGustaAudiosParser() {
        super(MeGustaAudios[].class);
    }
}
