/*
 * Checks MainActivity's start and navigation: the toolbar items, the thirteen characters of the
 * main list and the ad banner at the bottom. It also checks that a single screen is left in the
 * container after recreation, that back goes from an inner screen to the main one and then out of
 * the app, and that the side menu's home item and external links work.
 */
package ar.com.dalnodex.j32.botonerasimpsons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentFavoritos;
import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentPrincipal;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test
    public void alIniciarMuestraLosTrecePersonajesLaToolbarYElBanner() {
        MainActivity activity = Anfitrion.iniciar();

        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals(3, menu.size());
        assertEquals(R.id.action_alarma, menu.getItem(2).getItemId());
        RecyclerView lista = activity.findViewById(R.id.my_recycler_view);
        assertEquals(13, lista.getAdapter().getItemCount());
        assertTrue(Anfitrion.pantalla(activity) instanceof FragmentPrincipal);
        assertTrue(((LinearLayout) activity.findViewById(R.id.llAbajo)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void alRecrearseQuedaUnaSolaPantalla() {
        Anfitrion.iniciar();
        // Recreating through the stored controller rebuilds the activity. The container must then
        // hold one child, so the restored fragment is not added a second time beside a new one.
        MainActivity activity = Anfitrion.controlador.recreate().get();
        assertTrue(Anfitrion.pantalla(activity) instanceof FragmentPrincipal);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.contenedor)).getChildCount());
    }

    @Test
    public void atrasVuelveDeUnaPantallaInternaAlPrincipalYLuegoCierra() {
        MainActivity activity = Anfitrion.iniciar();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_favoritos));
        assertTrue(Anfitrion.pantalla(activity) instanceof FragmentFavoritos);

        // The first back returns from Favoritos to the main screen. The second, with the main
        // screen shown, finishes the activity.
        activity.onBackPressed();
        assertTrue(Anfitrion.pantalla(activity) instanceof FragmentPrincipal);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void elMenuLateralAbreInicioYLosEnlaces() {
        MainActivity activity = Anfitrion.iniciar();
        // Going to favourites first makes nav_home a real change back to the main screen.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_favoritos));
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_home));
        assertTrue(Anfitrion.pantalla(activity) instanceof FragmentPrincipal);

        // Each link item must start an activity: the policies link a view intent, the rating item
        // a market URI, sharing a chooser, and the developer image a view intent.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_politicas));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_stars));
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_compartir));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.imageViewDesarrolladoPor).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
