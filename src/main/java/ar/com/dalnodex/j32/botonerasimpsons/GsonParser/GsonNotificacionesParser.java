/*
 * Binds GsonListaParser to Notifiaciones[].class; FragmentNotificaciones reads its GET answer with
 * it.
 */
package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.Notifiaciones;

public class GsonNotificacionesParser extends GsonListaParser<Notifiaciones> {
    public GsonNotificacionesParser() {
        super(Notifiaciones[].class);
    }
}
