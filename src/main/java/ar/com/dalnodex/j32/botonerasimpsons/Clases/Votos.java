package ar.com.dalnodex.j32.botonerasimpsons.Clases;

import java.util.List;

/**
 * The results of a poll: the poll itself (first element of votacion) and the vote counts of its
 * three options, as text.
 */
public class Votos {
    List<Votaciones> votacion;
    String pers1, pers2, pers3;

    public List<Votaciones> getVotacion() {
        return votacion;
    }

    public String getPers1() {
        return pers1;
    }

    public String getPers2() {
        return pers2;
    }

    public String getPers3() {
        return pers3;
    }
}
