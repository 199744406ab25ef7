package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Respuesta;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonListaParser;

import java.io.BufferedInputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Asks the app's server for a JSON list in the background: a GET, or a form POST when fields are
 * given as name, value, name, value... The answer reaches the screen only while it is still shown;
 * a failed request shows the connection error toast.
 */
abstract class PeticionAPI<T> extends AsyncTask<Void, Void, List<T>> {
    private final Fragment pantalla;
    private final String url;
    private final GsonListaParser<T> parser;
    private final String[] campos;

    PeticionAPI(Fragment pantalla, String url, GsonListaParser<T> parser, String... campos) {
        this.pantalla = pantalla;
        this.url = url;
        this.parser = parser;
        this.campos = campos;
    }

    /**
     * The token that MainActivity saved, or "" before Firebase gave one.
     */
    static String token(Context context) {
        return context.getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * True when the server answered "OK"; otherwise its text is shown.
     */
    static boolean aceptada(Context context, List<Respuesta> respuesta) {
        if (respuesta.get(0).getRespuesta().equals("OK")) {
            return true;
        }
        Toast.makeText(context, respuesta.get(0).getDato(), Toast.LENGTH_LONG).show();
        return false;
    }

    @Override
    protected List<T> doInBackground(Void... nada) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(15000);
            con.setReadTimeout(10000);
            con.setRequestProperty("Authorization", DatosAPP.AUTORIZATION);
            if (campos.length != 0) {
                Uri.Builder formulario = new Uri.Builder();
                for (int i = 0; i < campos.length; i += 2) {
                    formulario.appendQueryParameter(campos[i], campos[i + 1]);
                }
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                try (Writer writer = new OutputStreamWriter(con.getOutputStream(), "UTF-8")) {
                    writer.write(formulario.build().getEncodedQuery());
                }
            }
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return parser.leerFlujoJson(new BufferedInputStream(con.getInputStream()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<T> lista) {
        if (!pantalla.isAdded()) {
            return;
        }
        if (lista != null) {
            recibir(lista);
        } else {
            Toast.makeText(pantalla.getContext(), "Ha ocurrido un error de conexi\u00f3n, intente nuevamente", Toast.LENGTH_SHORT).show();
        }
    }

    abstract void recibir(List<T> lista);
}
