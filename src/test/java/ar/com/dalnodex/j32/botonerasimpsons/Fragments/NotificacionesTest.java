/*
 * Opens the notifications screen from the toolbar and checks three things: the list loaded from
 * the server, the id saved as the last one seen, and the toolbar icon. It then opens a
 * notification's dialog from a row and checks that a fresh start shows no dialog.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ar.com.dalnodex.j32.botonerasimpsons.Anfitrion;
import ar.com.dalnodex.j32.botonerasimpsons.MainActivity;
import ar.com.dalnodex.j32.botonerasimpsons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NotificacionesTest {

    @Test
    public void laListaMuestraLasNotificacionesYLaMasNuevaQuedaVista() {
        MainActivity activity = Anfitrion.iniciar();
        // The start shows a notification dialog (photoView) over the main screen, and it must be
        // closed before the toolbar is used.
        Anfitrion.dialogoCon(R.id.photoView).dismiss();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_alarma));
        FragmentNotificaciones fragment = (FragmentNotificaciones) Anfitrion.pantalla(activity);
        // Waits once more so that any task queued while the screen settled also runs.
        Anfitrion.esperar();

        assertEquals(3, fragment.mLista.size());
        assertEquals("3", activity.getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE).getString("ultimaNotificacion", ""));
        assertEquals(R.drawable.alarma_linear_n_blanca, shadowOf(((Toolbar) activity.findViewById(R.id.toolbar))
                .getMenu().getItem(2).getIcon()).getCreatedFromResId());

        fragment.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Anfitrion.esperar();
        Dialog dialogo = Anfitrion.dialogoCon(R.id.photoView);
        assertEquals(fragment.mLista.get(1).getTitulo(), ((TextView) dialogo.findViewById(R.id.tvTitulo)).getText().toString());
        // The second row's dialog shows that notification's title and keeps the action button
        // hidden.
        assertEquals(View.GONE, dialogo.findViewById(R.id.btnAccion).getVisibility());
        dialogo.dismiss();

        // Once the newest notification has been seen, a fresh start must open no notification
        // dialog.
        Anfitrion.iniciar();
        assertNull(Anfitrion.dialogoCon(R.id.photoView));
    }
}
