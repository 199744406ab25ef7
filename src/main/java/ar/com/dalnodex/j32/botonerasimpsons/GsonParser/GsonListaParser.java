package ar.com.dalnodex.j32.botonerasimpsons.GsonParser;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a JSON array whose objects' keys are the field names of the model class.
 */
public class GsonListaParser<T> {
    private final Class<T[]> tipo;

    GsonListaParser(Class<T[]> tipo) {
        this.tipo = tipo;
    }

    public List<T> leerFlujoJson(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, tipo)));
        }
    }
}
