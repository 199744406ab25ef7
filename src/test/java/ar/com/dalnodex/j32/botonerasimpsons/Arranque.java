/*
 * Starts the app through Anfitrion, which also runs the pending background tasks. It then builds
 * one text report of the toolbar menu titles, the fragment container's texts and the texts of any
 * dialog left open, and prints it to standard output. Nothing is asserted.
 */
package ar.com.dalnodex.j32.botonerasimpsons;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would (README: start command) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class Arranque {

    @Test
    public void iniciar() {
        MainActivity activity = Anfitrion.iniciar();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        StringBuilder pantalla = new StringBuilder("Toolbar:");
        for (int i = 0; i < menu.size(); i++) {
            pantalla.append(" [").append(menu.getItem(i).getTitle()).append(']');
        }
        pantalla.append("\nPantalla:\n");
        textos(activity.findViewById(R.id.contenedor), pantalla);
        // The latest dialog may already be dismissed, so its texts are added only while it still
        // shows.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        if (dialogo != null && dialogo.isShowing()) {
            pantalla.append("Diálogo:\n");
            textos(dialogo.getWindow().getDecorView(), pantalla);
        }
        System.out.println(pantalla);
    }

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE ends the walk for its
     * whole subtree, and a TextView with empty text adds no line.
     */
    static void textos(View view, StringBuilder salida) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() != 0) {
            salida.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos(((ViewGroup) view).getChildAt(i), salida);
            }
        }
    }
}
