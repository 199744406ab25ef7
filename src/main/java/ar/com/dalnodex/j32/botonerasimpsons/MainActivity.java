/*
 * The activity hosts the app's fragment screens in a side-drawer layout and puts an adaptive
 * banner under them. It also runs several HTTP requests as AsyncTasks, which all share the single
 * con field except the vote post. On start it requests a Firebase instance token into tokenGlob
 * and stores it in preferences. It then downloads the latest notification and, from that task's
 * callback, the audio like counts that update the local database. The "fragmentoActual" preference
 * in "botoneraSimpson" records whether a secondary screen is showing, so Back returns to
 * fragmentPrincipal. The poll flow downloads polls, then either shows the voting dialog or shows
 * results for a poll already voted on; a vote goes through SendPostRequest, which then loads the
 * counts.
 */
package ar.com.dalnodex.j32.botonerasimpsons;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ar.com.dalnodex.j32.botonerasimpsons.Clases.DBHelper;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.DatosAPP;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.MeGustaAudios;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Notifiaciones;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Respuesta;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Votaciones;
import ar.com.dalnodex.j32.botonerasimpsons.Clases.Votos;
import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentFavoritos;
import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentHomero;
import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentNotificaciones;
import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentPrincipal;
import ar.com.dalnodex.j32.botonerasimpsons.Fragments.FragmentVotarSugerencias;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonMeGustaAudiosParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonNotificacionesParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonRespuestaParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonVotacionesParser;
import ar.com.dalnodex.j32.botonerasimpsons.GsonParser.GsonVotosParser;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Implements every listed fragment listener through the one empty onFragmentInteraction, so any of
 * those fragments can be attached to this activity.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        FragmentPrincipal.OnFragmentInteractionListener,
        FragmentHomero.OnFragmentInteractionListener,
        FragmentFavoritos.OnFragmentInteractionListener,
        FragmentNotificaciones.OnFragmentInteractionListener,
        FragmentVotarSugerencias.OnFragmentInteractionListener
{
    /**
     * Connection shared by JsonTask, JsonTaskVotos, JsonTaskUltimaNotifiacion,
     * JsonTaskMeGustaAudios and SendSugerenciaPOST; each assigns it in doInBackground and calls
     * disconnect on it in its finally block. SendPostRequest uses a local connection instead.
     */
    HttpURLConnection con = null;
    /**
     * Id of the last poll whose vote got HTTP 200. It is loaded in onCreate with default "0" and
     * updated by SendPostRequest. JsonTask compares the newest poll id to it as a string to pick
     * results or voting.
     */
    String ultimaVotacion;
    /**
     * Poll id read by DescargarVotos to build its URL and by SendPostRequest as the "id_votacion"
     * field; it must be set before either runs, by JsonTask or by a vote tap.
     */
    String id_votacion;
    /**
     * Option number "1", "2" or "3" from the tapped block in MostrarAlertDialog, posted as "pers".
     */
    String personajeElegido;

    private FragmentManager mFragmentManager;
    /**
     * One instance created in onCreate and reused by the first add, by Back and by the home drawer
     * item, so the main screen is not rebuilt on each return.
     */
    Fragment fragmentPrincipal;
    /**
     * Captured in onCreateOptionsMenu; ActualizarIconoNotificacion reads its third item, and
     * before the menu exists this stays null.
     */
    private Menu menu;
    /**
     * Shared by the poll, results, notification and options dialogs; each Mostrar method
     * overwrites dialog and dialogView, and the click listeners read the fields when clicked, not
     * when built.
     */
    Dialog dialog;
    View dialogView;

    /**
     * progressDialog belongs to descargar_datos and JsonTask; progressDialog1 is replaced by each
     * of DescargarVotos, DescargarUltimaNotificacion and DescargarMeGustaAudios, and a task's
     * dismiss acts on whichever dialog the field holds at that moment.
     */
    ProgressDialog progressDialog;
    ProgressDialog progressDialog1;

    /**
     * Set only in the instance-id callback, so it is null until that asynchronous call completes;
     * it is sent as "token" with votes and as "token_usuario" with suggestions.
     */
    String tokenGlob;

    /**
     * Suggestion id from a launching notification, or "" when absent; only its length is tested,
     * to choose the first screen.
     */
    String id_sugerencia;

    /**
     * The suggestion dialog and the three values copied out of its fields; SendSugerenciaPOST
     * reads the three strings on its background thread, so they are assigned before execute.
     */
    View dialogViewRegistro = null;
    Dialog dialogRegistro = null;
    String sugerenciaPersonaje;
    String sugerenciaFrase;
    String sugerenciaCapitulo;

    private DBHelper dBHelper;


    // BANNER
    private AdView mAdView;
    /**
     * Bottom container that receives the AdView created in onCreate.
     */
    LinearLayout llAbajo;

    /**
     * Builds toolbar, banner and drawer, requests the instance token, loads the last voted poll id
     * and starts the notification download. It then attaches the first fragment only on a fresh
     * start and registers the notification channel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        llAbajo=findViewById(R.id.llAbajo);

        ImageView ivBotonDesarrolladoPor=findViewById(R.id.imageViewDesarrolladoPor);
        // The developer logo opens a fixed web page with an ACTION_VIEW intent, which goes to
        // whatever browser handles it.
        ivBotonDesarrolladoPor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-server.example/"));
                startActivity(intent);
            }
        });

        /* INICIO BANNER*/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner view is built in code and added to llAbajo before loadBanner runs, because
        // loadBanner gives it a size that depends on the screen width.
        llAbajo=findViewById(R.id.llAbajo);
        mAdView = new AdView(this);
        // The ad unit id has to be set before loadAd is called, or the request cannot be made.
        mAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        llAbajo.addView(mAdView);

        loadBanner();
        /* FIN BANNER*/


        fragmentPrincipal = new FragmentPrincipal();
        mFragmentManager = getSupportFragmentManager();


        // Kept as a field, although JsonTaskMeGustaAudios builds its own helper for each entry.
        dBHelper= new DBHelper(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle links the drawer to the toolbar's navigation button; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);


        Log.d("TOKEN","LOG");


        // Firebase is initialised before the instance id is requested below.
        FirebaseApp.initializeApp(this);

       // The listener runs later, on the main thread. On failure it only logs, so tokenGlob and
       // the stored "token" keep their previous values.
       FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("TAG", "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().getToken();
tokenGlob=token;

                // commit writes the token synchronously, so other readers of "botoneraSimpson" see
                // it once this callback returns.
                SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("token", tokenGlob);
                editor.commit();


                // Log
                Log.d("TOKEN", token);
            }
        });


        SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
        // "0" means no vote has been stored yet, so any real poll id differs and JsonTask shows
        // the voting dialog.
        ultimaVotacion=preferences.getString("ultimaVotacion","0");

          // Shows a spinner in progressDialog1 and starts the chain that JsonTaskUltimaNotifiacion
          // continues with DescargarMeGustaAudios.
          DescargarUltimaNotificacion();

        // RECUPERAR EL ID_SUGERENCIA SI ENTRA DESDE UNA NOTIFICACION
        if(getIntent().getExtras()!=null) {
            // Missing extras and a missing key both leave id_sugerencia as "", so the length test
            // below never sees null.
            if (getIntent().getExtras().getString("id_sugerencia")!=null) {
                id_sugerencia = getIntent().getExtras().getString("id_sugerencia");
            } else {
                id_sugerencia = "";
            }
        }else{
            id_sugerencia="";
        }


        // A notification that carries "id_sugerencia" opens the suggestion voting screen instead
        // of the main screen. A recreated activity keeps the screen its FragmentManager restored.
        if (savedInstanceState == null && id_sugerencia.length()!=0){

            // Marking "fragmentPersonajes" makes Back replace the voting screen with
            // fragmentPrincipal instead of closing the activity.
            SharedPreferences preferencesx = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferencesx.edit();
            editor.putString("fragmentoActual", "fragmentPersonajes");
            editor.commit();
            getSupportFragmentManager().beginTransaction().add(R.id.contenedor, new FragmentVotarSugerencias()).commit();

        }else if (savedInstanceState == null){

            // add is used rather than replace because the container is empty on a fresh start.
            getSupportFragmentManager().beginTransaction().add(R.id.contenedor, fragmentPrincipal).commit();
        }
        // Runs on every creation; registering a channel that already exists with the same id does
        // not make a second channel.
        createNotificationChannel();

    }



    /**
     * Builds a plain request, gives the view the adaptive size for the screen width, then loads
     * it.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size call; for example 1080 px
     * at density 2.75 gives 392.7, cast down to 392 dp. The returned height fits the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

  /**
   * Only forwards to the superclass; no screen refresh happens on resume.
   */
  public void onResume(){
        super.onResume();
  }

    /**
     * An open drawer takes the first Back press. Otherwise the stored screen name decides between
     * returning to the main fragment and the default Back behaviour.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {



            // Defaults to "Principal", which matches none of the names below, so Back leaves the
            // activity when nothing has been stored.
            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            String fragmentoActual = preferences.getString("fragmentoActual", "Principal");

            // Each of the five named screens is handled the same way: reset the marker to
            // "Principal", then slide fragmentPrincipal back in with the left animations.
            if (fragmentoActual.equals("fragmentPersonajes")) {

                SharedPreferences preferencestres = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencestres.edit();
                // Resetting first means the next Back press reaches super.onBackPressed and leaves
                // the activity.
                editor.putString("fragmentoActual", "Principal");
                editor.commit();

                FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
                transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
                transicion.replace(R.id.contenedor, fragmentPrincipal);
                transicion.commit();

            } else if (fragmentoActual.equals("fragmentBart")) {

                SharedPreferences preferencestres = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencestres.edit();
                editor.putString("fragmentoActual", "Principal");
                editor.commit();

                FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
                transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
                transicion.replace(R.id.contenedor, fragmentPrincipal);
                transicion.commit();

            } else if (fragmentoActual.equals("fragmentMarge")) {

                SharedPreferences preferencestres = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencestres.edit();
                editor.putString("fragmentoActual", "Principal");
                editor.commit();

                FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
                transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
                transicion.replace(R.id.contenedor, fragmentPrincipal);
                transicion.commit();

            } else if (fragmentoActual.equals("fragmentLisa")) {

                SharedPreferences preferencestres = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencestres.edit();
                editor.putString("fragmentoActual", "Principal");
                editor.commit();

                FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
                transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
                transicion.replace(R.id.contenedor, fragmentPrincipal);
                transicion.commit();

            } else if (fragmentoActual.equals("fragmentVarios")) {

                SharedPreferences preferencestres = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferencestres.edit();
                editor.putString("fragmentoActual", "Principal");
                editor.commit();

                FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
                transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
                transicion.replace(R.id.contenedor, fragmentPrincipal);
                transicion.commit();

            } else {
                // Reached for "Principal" and any unknown name, which gives the system's default
                // Back handling.
                super.onBackPressed();
            }
        }
    }

    /**
     * Inflates the toolbar menu and keeps a reference so the notification icon can be swapped
     * later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        this.menu = menu;
      return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Favourites returns true at once, so the superclass never sees this item.
        if (id == R.id.action_favoritos) {

            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fragmentoActual", "fragmentPersonajes");
            editor.commit();

            FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
            transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            transicion.replace(R.id.contenedor, new FragmentFavoritos());
            transicion.commit();
            return true;
        }

        // The voting item only opens the options dialog; it neither switches fragment nor changes
        // the stored screen name.
        if (id == R.id.action_votacion) {
             MostrarAlertDialogOpciones();
        } else if (id == R.id.action_alarma) {

            // The notifications item marks a secondary screen and shows FragmentNotificaciones,
            // then falls through to the superclass return value.
            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fragmentoActual", "fragmentPersonajes");
            editor.commit();

            FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
            transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            transicion.replace(R.id.contenedor, new FragmentNotificaciones());
            transicion.commit();
        }

        // The screen change above has already happened, whatever the superclass returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each drawer item either swaps the fragment in R.id.contenedor with the matching
     * "fragmentoActual" marker, or opens a dialog or external intent; the drawer is closed in
     * every case.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        SharedPreferences sharedPreferences = this.getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
        String fragmentoActual = sharedPreferences.getString("fragmentoActual", "Principal");
        Bundle args=new Bundle();

        // Home writes "Principal" so a later Back leaves the activity instead of reloading the
        // main screen.
        if (id == R.id.nav_home) {

            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fragmentoActual", "Principal");
            editor.commit();

            FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
            transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            transicion.replace(R.id.contenedor, fragmentPrincipal);
            transicion.commit();

        } else if (id == R.id.nav_notificaciones) {
            // Notifications, favourites and suggestion voting all write "fragmentPersonajes", so
            // Back from any of them returns to fragmentPrincipal.
            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fragmentoActual", "fragmentPersonajes");
            editor.commit();

            FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
            transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            transicion.replace(R.id.contenedor, new FragmentNotificaciones());
            transicion.commit();

        } else if (id == R.id.nav_favoritos) {

            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fragmentoActual", "fragmentPersonajes");
            editor.commit();

            FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
            transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            transicion.replace(R.id.contenedor, new FragmentFavoritos());
            transicion.commit();
        }
        else if (id == R.id.nav_votar_sugerencias) {

            SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("fragmentoActual", "fragmentPersonajes");
            editor.commit();

            FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
            transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            transicion.replace(R.id.contenedor, new FragmentVotarSugerencias());
            transicion.commit();
        }
        else if (id == R.id.nav_politicas) {
            // The terms page opens in an external browser through ACTION_VIEW.
            String url = "https://app-server.example/botonerasimpson/terminos_y_condiciones/";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (id == R.id.nav_quiero) {

            // Builds the same suggestion dialog as the Suggest button in
            // MostrarAlertDialogOpciones. It is not cancelable, so only Accept or Cancel closes
            // it, each with the shrinking reveal.
            dialogViewRegistro = View.inflate(MainActivity.this, R.layout.alertdialog_pediraudio, null);
            dialogRegistro = new Dialog(MainActivity.this, R.style.Theme_Dialog_Translucent);
            dialogRegistro.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogRegistro.setContentView(dialogViewRegistro);
            dialogRegistro.setCancelable(false);

            final EditText etPersonaje = dialogRegistro.findViewById(R.id.etPersonaje);
            final EditText etFrase = dialogRegistro.findViewById(R.id.etFrase);
            final EditText etCapitulo = dialogRegistro.findViewById(R.id.etCapitulo);


            Button aceptar = dialogRegistro.findViewById(R.id.btnAceptar);
            Button cancelar = dialogRegistro.findViewById(R.id.btnCancelar);

            cancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    revealShow(dialogViewRegistro, false, dialogRegistro);
                }
            });
            aceptar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Character and phrase are required while the episode may be empty; with
                    // either required field blank a toast is shown and the dialog stays open.
                    if (etPersonaje.getText().length() != 0 && etFrase.getText().length() != 0) {

                        // The three inputs are copied into fields before execute, because
                        // SendSugerenciaPOST reads them from its background thread rather than
                        // getting them as arguments.
                        sugerenciaCapitulo = "";

                        sugerenciaPersonaje = etPersonaje.getText().toString();
                        sugerenciaFrase = etFrase.getText().toString();
                        sugerenciaCapitulo = etCapitulo.getText().toString();

                        // EJECUTAR EL POST PARA CREAR LA SUGERENCIA
                        try {
                            new SendSugerenciaPOST().execute(new URL(DatosAPP.SUGERENCIAS));
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }

                        // The dialog closes right away without waiting; the server's answer
                        // arrives later as a toast from SendSugerenciaPOST.
                        revealShow(dialogViewRegistro, false, dialogRegistro);
                    } else {
                        Toast.makeText(getApplicationContext(), "Tienes que ingresar el Personaje y la Frase", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // The reveal starts from onShow, once the dialog is displayed, because revealShow uses
            // the reveal view's current width and height for the centre and radius.
            dialogRegistro.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {
                    revealShow(dialogViewRegistro, true, null);
                }
            });

            // A transparent window background leaves only the layout's own shapes visible around
            // the reveal.
            dialogRegistro.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogRegistro.show();

        } else if (id == R.id.nav_stars) {

            // Tries the store app's market URI first. The flags open it as a separate document
            // task kept out of history, so returning leaves the store behind.
            Uri appPlayStore = Uri.parse("market://details?id=" + this.getPackageName());
            Intent starsApp = new Intent(Intent.ACTION_VIEW, appPlayStore);
            starsApp.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            try {
                startActivity(starsApp);
            } catch (ActivityNotFoundException e) {
                // With no app to take the market URI, the store's web page is opened in a browser
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }

        }  else if (id == R.id.nav_votacion) {
            // Starts the poll download; its task picks between the voting dialog and the results
            // dialog.
            descargar_datos();

        } else if (id == R.id.nav_compartir) {

            // Shares this package's store page as plain text through the system chooser.
            String codigoaplicacion = this.getPackageName();

            String website = "https://play.google.com/store/apps/details?id=" + codigoaplicacion;

            //Crear el intent

            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            //indicar que lo que vamos a mandar es texto plano

            sendIntent.setType("text/plain");

            //informar en el intent que nos que estamos enviando

            sendIntent.putExtra(Intent.EXTRA_TEXT, website);

            // enviar el intent
            this.startActivity(Intent.createChooser(sendIntent, "Compartir con"));

        }


        // Closing the drawer and returning true marks the item as handled for every branch,
        // including those that only opened a dialog.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Left empty; it exists to satisfy the listener interfaces of the hosted fragments.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Circular reveal centred on R.id.reveal_view. The radius is half the view's diagonal so the
     * circle reaches the corners: w=600, h=400 gives sqrt(90000+40000) ≈ 360.6. The terms use
     * integer division before the square root.
     */
    private void revealShow(View dialogView, boolean b, final Dialog dialog) {
        final View view = dialogView.findViewById(R.id.reveal_view);

        int w = view.getWidth();
        int h = view.getHeight();
        float maxRadius = (float) Math.sqrt(w * w / 4 + h * h / 4);

        // Opening grows the circle from 0 over 700 ms, and the view is made visible before start
        // so the animation can be seen; the dialog argument is not used here, so null is passed.
        if (b) {
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, w / 2, h / 2, 0, maxRadius);

            revealAnimator.setDuration(700);

            view.setVisibility(View.VISIBLE);
            revealAnimator.start();

        } else {

            // Closing shrinks from the full radius to 0, and only at the end dismisses the given
            // dialog and hides the view, so a non-null dialog must be passed when b is false.
            Animator anim = ViewAnimationUtils.createCircularReveal(view, w / 2, h / 2, maxRadius, 0);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.dismiss();
                    view.setVisibility(View.INVISIBLE);
                }
            });

            anim.start();
        }
    }

    /**
     * Shows a cancelable custom spinner and, if a network is connected, fetches the poll list;
     * without a connection it shows a toast and removes the spinner at once.
     */
    public void descargar_datos() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // The custom layout is applied after show so it replaces the ProgressDialog's default
        // content.
        progressDialog.setContentView(R.layout.custom_progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setCancelable(true);


      try {

          ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
          NetworkInfo netInfo = cm.getActiveNetworkInfo();
          // netInfo is null when no network is active; only a connected network starts JsonTask,
          // which dismisses progressDialog on every result.
          if (netInfo != null && netInfo.isConnected()) {

              // HAY INTERNET
              new JsonTask().execute(new URL(DatosAPP.API + "votaciones/"));

          } else {
              // NO HAY INTERNET, MOSTRAR MENSAJE
              Toast.makeText(this,"Error de conexi\u00f3n",Toast.LENGTH_LONG).show();
              progressDialog.dismiss();
          }

      } catch (MalformedURLException e) {
          e.printStackTrace();
      }
    }

    /**
     * Fetches vote counts for id_votacion, which must already be set; for an id of 7 the URL is
     * DatosAPP.VOTOS followed by "votacion/7".
     */
    public void DescargarVotos() {
        progressDialog1 = new ProgressDialog(this);
        progressDialog1.show();
        progressDialog1.setContentView(R.layout.custom_progress_dialog);
        progressDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog1.setCancelable(true);

        try {

            ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {

                // HAY INTERNET
                new JsonTaskVotos().execute(new URL(DatosAPP.VOTOS + "votacion/"+id_votacion));

            } else {

                // NO HAY INTERNET, MOSTRAR MENSAJE
                Toast.makeText(this,"Error de conexi\u00f3n",Toast.LENGTH_LONG).show();
                progressDialog1.dismiss();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * First request of the start-up chain; its URL ends in "/" plus DatosAPP.VERSION_APP, and
     * JsonTaskUltimaNotifiacion starts DescargarMeGustaAudios whether a notification came back or
     * not.
     */
    public void DescargarUltimaNotificacion() {
        progressDialog1 = new ProgressDialog(this);
        progressDialog1.show();
        progressDialog1.setContentView(R.layout.custom_progress_dialog);
        progressDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog1.setCancelable(true);

        try {


                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null && netInfo.isConnected()) {


                    // HAY INTERNET

                    new JsonTaskUltimaNotifiacion().execute(new URL(DatosAPP.NOTIFICACIONES_ULTIMA+"/"+DatosAPP.VERSION_APP));

            } else {

                // NO HAY INTERNET, MOSTRAR MENSAJE
                Toast.makeText(this, "Error de conexi\u00f3n", Toast.LENGTH_LONG).show();
                progressDialog1.dismiss();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the like counts for all audios; JsonTaskMeGustaAudios writes them into the local
     * database and dismisses progressDialog1.
     */
    public void DescargarMeGustaAudios() {
        progressDialog1 = new ProgressDialog(this);
        progressDialog1.show();
        progressDialog1.setContentView(R.layout.custom_progress_dialog);
        progressDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog1.setCancelable(true);

        try {

            ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {

                // HAY INTERNET
                new JsonTaskMeGustaAudios().execute(new URL(DatosAPP.AUDIOS_VOTOS));

            } else {
                // NO HAY INTERNET, MOSTRAR MENSAJE
                Toast.makeText(this,"Error de conexi\u00f3n",Toast.LENGTH_LONG).show();
                progressDialog1.dismiss();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET request for the poll list; the first element is taken as the poll to act on.
     */
    public class JsonTask extends AsyncTask<URL, Void, List<Votaciones>> {
        /**
         * Returns the parsed list only on HTTP 200. Any other status or an exception yields null,
         * and con is disconnected in both cases.
         */
        @Override
        protected List<Votaciones> doInBackground(URL... urls) {

            List<Votaciones> respuestaFinal=null;
            try {

                // Timeouts are 15 s to connect and 10 s to read; the Authorization header sends
                // Basic credentials on every poll request.
                con=(HttpURLConnection) urls[0].openConnection();
                con.setConnectTimeout(15000);
                con.setReadTimeout(10000);
                con.setRequestProperty("Authorization","Basic YOUR_CREDENTIALS");
                // getResponseCode is what actually sends the request and waits for the status
                // line.
                int statusCode = con.getResponseCode();


                if (statusCode==HttpURLConnection.HTTP_OK){
                    BufferedInputStream in= new BufferedInputStream(con.getInputStream());
                    GsonVotacionesParser gsonVotacionesParser=new GsonVotacionesParser();
                    List<Votaciones> lista=gsonVotacionesParser.leerFlujoJson(in);

                    return lista;

                }

            }catch (Exception e){
                e.printStackTrace();

            }finally {
                con.disconnect();
            }

            return respuestaFinal;
        }

        /**
         * Runs on the main thread. A poll already voted on leads to the results via
         * DescargarVotos, and a new poll shows the voting dialog.
         */
        @Override
        protected void onPostExecute(List<Votaciones> votaciones) {


            // Null means the request or parsing failed; an empty list has no poll to show.
            if (votaciones!=null && !votaciones.isEmpty()) {
                Votaciones votacion=votaciones.get(0);
                // String comparison with ultimaVotacion: stored "7" and newest "7" loads the
                // results, while newest "8" asks for a vote.
                if (votacion.get_id().equals(ultimaVotacion)){
                    progressDialog.dismiss();
                    // id_votacion must be set before DescargarVotos, which builds its URL from it.
                    id_votacion=votacion.get_id();
                    DescargarVotos();
                }else{
                    progressDialog.dismiss();
                    MostrarAlertDialog(votacion);

                }


            }else{
                Toast.makeText(MainActivity.this,"Ha oucurrido un error de conexi\u00f3n, intente nuevamente",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        }
    }

    /**
     * GET request for one poll's vote counts, handled the same way as JsonTask in the background.
     */
    public class JsonTaskVotos extends AsyncTask<URL, Void, List<Votos>> {
        @Override
        protected List<Votos> doInBackground(URL... urls) {

            List<Votos> respuestaFinal=null;
            try {

                con=(HttpURLConnection) urls[0].openConnection();
                con.setConnectTimeout(15000);
                con.setReadTimeout(10000);
                con.setRequestProperty("Authorization","Basic YOUR_CREDENTIALS");
                int statusCode = con.getResponseCode();


                if (statusCode==HttpURLConnection.HTTP_OK){
                    BufferedInputStream in= new BufferedInputStream(con.getInputStream());
                    GsonVotosParser gsonVotosParser=new GsonVotosParser();
                    List<Votos> lista=gsonVotosParser.leerFlujoJson(in);

                    return lista;

                }

            }catch (Exception e){
                e.printStackTrace();

            }finally {
                con.disconnect();
            }

            return respuestaFinal;
        }

        @Override
        protected void onPostExecute(List<Votos> votos) {


            // The first Votos entry is read, with its first nested poll and three count strings;
            // an empty list or non-numeric counts would throw here.
            if (votos!=null) {
                progressDialog1.dismiss();
                Votos voto=votos.get(0);

                // The counts are parsed from strings because the results dialog uses them as
                // progress bar maximum and values.
                MostrarAlertDialogVotos(voto.getVotacion().get(0),Integer.parseInt(voto.getPers1()),
                                                                  Integer.parseInt(voto.getPers2()),
                                                                  Integer.parseInt(voto.getPers3())); // Mostrar el resultado

            }else{
                Toast.makeText(MainActivity.this,"Ha oucurrido un error de conexi\u00f3n, intente nuevamente",Toast.LENGTH_SHORT).show();
                progressDialog1.dismiss();
            }
        }
    }

    /**
     * GET request for the newest notification for this app version; its result decides the toolbar
     * icon and whether the notification dialog opens.
     */
    public class JsonTaskUltimaNotifiacion extends AsyncTask<URL, Void, List<Notifiaciones>> {
        @Override
        protected List<Notifiaciones> doInBackground(URL... urls) {

            List<Notifiaciones> respuestaFinal=null;
            try {

                con=(HttpURLConnection) urls[0].openConnection();
                con.setConnectTimeout(15000);
                con.setReadTimeout(10000);
                con.setRequestProperty("Authorization","Basic YOUR_CREDENTIALS");
                int statusCode = con.getResponseCode();


                if (statusCode==HttpURLConnection.HTTP_OK){
                    BufferedInputStream in= new BufferedInputStream(con.getInputStream());
                    GsonNotificacionesParser gsonNotificacionesParser=new GsonNotificacionesParser();
                    List<Notifiaciones> lista=gsonNotificacionesParser.leerFlujoJson(in);

                    return lista;

                }

            }catch (Exception e){
                e.printStackTrace();

            }finally {
                con.disconnect();
            }

            return respuestaFinal;
        }

        /**
         * Both branches dismiss progressDialog1 and start the like-count download, so that
         * download always follows this one.
         */
        @Override
        protected void onPostExecute(List<Notifiaciones> notifiaciones) {


            if (notifiaciones!=null && notifiaciones.size()!=0) {

                // Dismissing before DescargarMeGustaAudios hides this task's spinner, while the
                // new spinner that method stores stays until the likes task ends.
                progressDialog1.dismiss();

                    DescargarMeGustaAudios();

                    SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                    // The last seen notification id defaults to "0", so any positive server id
                    // counts as new.
                    String ultimaNotifiacion = preferences.getString("ultimaNotificacion", "0");

                    Typeface akbar;
                    akbar = Typeface.createFromAsset(MainActivity.this.getAssets(), "akbar.ttf");

                    Notifiaciones noti=notifiaciones.get(0);

                    // Both ids are parsed as integers and compared numerically: stored "4" and
                    // newest "5" open the dialog and set the icon on, while "5" and "5" set it
                    // off.
                    Integer idUltimaVista=Integer.parseInt(ultimaNotifiacion);
                    Integer idNueva=Integer.parseInt(noti.get_id());

                    if(idUltimaVista<idNueva){

                        // Errors while building the notification dialog are swallowed, so the icon
                        // update below still runs.
                        try {
                            MostrarImagen(noti, akbar);
                        }catch (Exception e){

                        }

                        // CAMBIAR ICONO DE NOTIFICACION A ON
                        ActualizarIconoNotificacion(1);
                    }else {

                        // CAMBIAR ICONO DE NOTIFICACION A OFF
                        ActualizarIconoNotificacion(0);
                    }

                }else{
                // The second dismiss acts on the new dialog that DescargarMeGustaAudios just put
                // in progressDialog1, so on this path the likes download runs without a visible
                // spinner.
                progressDialog1.dismiss();
                DescargarMeGustaAudios();
                progressDialog1.dismiss();
            }
        }
    }

    /**
     * GET request for audio like counts; on success each count is written into the local database.
     */
    public class JsonTaskMeGustaAudios extends AsyncTask<URL, Void, List<MeGustaAudios>> {
        @Override
        protected List<MeGustaAudios> doInBackground(URL... urls) {

            List<MeGustaAudios> respuestaFinal=null;
            try {

                con=(HttpURLConnection) urls[0].openConnection();
                con.setConnectTimeout(15000);
                con.setReadTimeout(10000);
                con.setRequestProperty("Authorization","Basic YOUR_CREDENTIALS");
                int statusCode = con.getResponseCode();


                if (statusCode==HttpURLConnection.HTTP_OK){
                    BufferedInputStream in= new BufferedInputStream(con.getInputStream());
                    GsonMeGustaAudiosParser gsonMeGustaAudiosParser=new GsonMeGustaAudiosParser();
                    List<MeGustaAudios> lista=gsonMeGustaAudiosParser.leerFlujoJson(in);


                    return lista;

                }

            }catch (Exception e){
                e.printStackTrace();

            }finally {
                con.disconnect();
            }

            return respuestaFinal;
        }

        @Override
        protected void onPostExecute(List<MeGustaAudios> meGusta) {


            if (meGusta!=null && meGusta.size()!=0) {

                //Actualizar votos de audios en la DB
                progressDialog1.dismiss();
                // Each entry's count is written for its audio id through a helper built for that
                // entry; an empty or failed result leaves the database as it was.
                for(MeGustaAudios f:meGusta){
                    DBHelper dBHelper=new DBHelper(MainActivity.this);

                    dBHelper.actualizarVotos(f.getId_audio(),f.getCantidad());
                }


            }else{
                progressDialog1.dismiss();

            }
        }
    }

    /**
     * Posts the chosen option for id_votacion as a form-encoded body. It returns a status text for
     * the toast, and on any outcome it loads the poll's counts afterwards.
     */
    public class SendPostRequest extends AsyncTask<String, Void, String> {

        // Set only on HTTP 200, so a failed vote is not stored and can be sent again.
        boolean votoEnviado;

        protected void onPreExecute(){}

        /**
         * Reads the shared fields id_votacion, tokenGlob and personajeElegido when the background
         * work starts, so they must be set before execute.
         */
        protected String doInBackground(String... arg0) {

            try{

                URL url = new URL(DatosAPP.VOTOS);

                JSONObject postDataParams = new JSONObject();

                postDataParams.put("id_votacion",id_votacion);
                postDataParams.put("token", tokenGlob);
                postDataParams.put("pers", personajeElegido);

                Log.e("params",postDataParams.toString());

                // Uses a local connection rather than the shared con field; both timeouts are 15
                // s.
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(15000 /*milliseconds*/);
                conn.setConnectTimeout(15000 /* milliseconds */);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Authorization","Basic YOUR_CREDENTIALS");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // getPostDataString turns the three fields into a key=value body joined by &, for
                // example id_votacion=7&token=abc&pers=2, with keys in the order JSONObject.keys()
                // yields.
                writer.write(getPostDataString(postDataParams));

                writer.flush();
                writer.close();
                os.close();

                int responseCode=conn.getResponseCode();

                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    // Set before the body is read, so an exception while reading still leaves the
                    // vote stored, with an "Exception:" text shown.
                    votoEnviado = true;

                    BufferedReader in=new BufferedReader(
                            new InputStreamReader(
                                    conn.getInputStream()));

                    StringBuffer sb = new StringBuffer("");
                    String line="";

                    while((line = in.readLine()) != null) {

                        sb.append(line);
                        // The loop breaks after one line, so only the first line of the reply is
                        // kept.
                        break;
                    }

                    in.close();
                    return sb.toString();

                }
                else {
                    // A non-200 status is returned as text rather than thrown, so onPostExecute
                    // still runs, shows it and leaves the vote unstored.
                    return "false : "+responseCode;
                }

            } catch(Exception e){
                // Exceptions turn into a message string; onPostExecute still runs, shows it, and
                // requests the counts.
                return "Exception: " + e.getMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {

            // Storing the poll id in preferences and in the field makes the next tap on the poll
            // item show results instead of the voting dialog.
            if (votoEnviado) {
                SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("ultimaVotacion", id_votacion);
                editor.commit();

                ultimaVotacion=id_votacion;
            }

           Toast.makeText(MainActivity.this, result, Toast.LENGTH_LONG).show();

            // Counts are requested after every attempt, accepted or not, so the results dialog
            // follows the toast.
            DescargarVotos();

        }
    }

    /**
     * Encodes each key and value as UTF-8 form data and joins the pairs with "&". For example
     * "frase" with "hola mundo" becomes frase=hola+mundo, since URLEncoder writes spaces as "+".
     * An object with no keys gives an empty string.
     */
    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();

        while(itr.hasNext()){

            String key= itr.next();
            Object value = params.get(key);

            // The flag puts "&" only between pairs, never before the first one.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            // Values go through toString, so numbers become their digits before encoding.
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }

    /**
     * Non-cancelable voting dialog with three option blocks. Tapping one posts that option and
     * closes the dialog; Cancel closes it without voting.
     */
    private void MostrarAlertDialog(Votaciones votaciones) {
        dialogView = View.inflate(MainActivity.this, R.layout.alertdialog_votacion, null);
        dialog = new Dialog(MainActivity.this, R.style.Theme_Dialog_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        TextView titulo=dialog.findViewById(R.id.tvTitulo);
        titulo.setText(votaciones.getTitulo());

        // Images skip both the disk and memory caches, so each opening loads them again from
        // DatosAPP.IMAGENES_VOTACION plus the poll's file name.
        RequestOptions options=new RequestOptions();
        options.fitCenter();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);

        ImageView img1=dialog.findViewById(R.id.ivPers1);
        Glide.with(this).load(DatosAPP.IMAGENES_VOTACION+votaciones.getImg1()).apply(options).into(img1);

        ImageView img2=dialog.findViewById(R.id.ivPers2);
        Glide.with(this).load(DatosAPP.IMAGENES_VOTACION+votaciones.getImg2()).apply(options).into(img2);

        ImageView img3=dialog.findViewById(R.id.ivPers3);
        Glide.with(this).load(DatosAPP.IMAGENES_VOTACION+votaciones.getImg3()).apply(options).into(img3);

        TextView nombre1=dialog.findViewById(R.id.tvNombre1);
        TextView nombre2=dialog.findViewById(R.id.tvNombre2);
        TextView nombre3=dialog.findViewById(R.id.tvNombre3);

        nombre1.setText(votaciones.getPers1());
        nombre2.setText(votaciones.getPers2());
        nombre3.setText(votaciones.getPers3());

        LinearLayout vot1=dialog.findViewById(R.id.vot1);
        LinearLayout vot2=dialog.findViewById(R.id.vot2);
        LinearLayout vot3=dialog.findViewById(R.id.vot3);

        vot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // id_votacion and personajeElegido are set before execute because SendPostRequest
                // reads them from these shared fields.
                id_votacion=votaciones.get_id();
                personajeElegido="1";

                // The post and the closing animation start together; the results dialog appears
                // later from SendPostRequest's DescargarVotos.
                new SendPostRequest().execute();
                revealShow(dialogView, false, dialog);
            }
        });

        vot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_votacion=votaciones.get_id();
                personajeElegido="2";

                new SendPostRequest().execute();
                revealShow(dialogView, false, dialog);
            }
        });

        vot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_votacion=votaciones.get_id();
                personajeElegido="3";
                new SendPostRequest().execute();
                revealShow(dialogView, false, dialog);
            }
        });


        Button btnCancelar = dialogView.findViewById(R.id.btnCancelar);


        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealShow(dialogView, false, dialog);
            }
        });


        // The reveal runs once the dialog is displayed, so revealShow can measure the reveal view.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                revealShow(dialogView, true, null);
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height; the window size is set before show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Results dialog with one progress bar per option, each scaled against the sum of all three
     * counts; it is cancelable, unlike the voting dialog.
     */
    private void MostrarAlertDialogVotos(Votaciones votaciones, Integer cantidad1, Integer cantidad2, Integer cantidad3) {
        dialogView = View.inflate(MainActivity.this, R.layout.alertdialog_votos, null);
        dialog = new Dialog(MainActivity.this, R.style.Theme_Dialog_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        TextView titulo=dialog.findViewById(R.id.tvTitulo);
        titulo.setText(votaciones.getTitulo());

        RequestOptions options=new RequestOptions();
        options.fitCenter();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);

        ImageView img1=dialog.findViewById(R.id.ivPers1);
        Glide.with(this).load(DatosAPP.IMAGENES_VOTACION+votaciones.getImg1()).apply(options).into(img1);

        ImageView img2=dialog.findViewById(R.id.ivPers2);
        Glide.with(this).load(DatosAPP.IMAGENES_VOTACION+votaciones.getImg2()).apply(options).into(img2);

        ImageView img3=dialog.findViewById(R.id.ivPers3);
        Glide.with(this).load(DatosAPP.IMAGENES_VOTACION+votaciones.getImg3()).apply(options).into(img3);

        TextView nombre1=dialog.findViewById(R.id.tvNombre1);
        TextView nombre2=dialog.findViewById(R.id.tvNombre2);
        TextView nombre3=dialog.findViewById(R.id.tvNombre3);

        nombre1.setText(votaciones.getPers1());
        nombre2.setText(votaciones.getPers2());
        nombre3.setText(votaciones.getPers3());


        ProgressBar progres1=dialog.findViewById(R.id.progres1);
        ProgressBar progres2=dialog.findViewById(R.id.progres2);
        ProgressBar progres3=dialog.findViewById(R.id.progres3);

        // Counts 3, 5 and 2 give a total of 10, so the bars fill 30%, 50% and 20%. When all counts
        // are 0 the maximum is 0 and every bar stays empty.
        Integer total=cantidad1+cantidad2+cantidad3;

        progres1.setMax(total);
        progres2.setMax(total);
        progres3.setMax(total);

        // Maximums are set before progress so no value is clamped against the default maximum.
        progres1.setProgress(cantidad1);
        progres2.setProgress(cantidad2);
        progres3.setProgress(cantidad3);






        LinearLayout vot1=dialog.findViewById(R.id.vot1);
        LinearLayout vot2=dialog.findViewById(R.id.vot2);
        LinearLayout vot3=dialog.findViewById(R.id.vot3);


        // Cancel is the only control wired here; it closes the dialog with the shrinking reveal.
        Button btnCancelar = dialogView.findViewById(R.id.btnCancelar);


        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revealShow(dialogView, false, dialog);
            }
        });


        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                revealShow(dialogView, true, null);
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Full-screen notification dialog with a zoomable image, title and text in the akbar typeface,
     * and an optional action button that opens the notification's link.
     */
    public void MostrarImagen(Notifiaciones notificacion, Typeface akbar) {
        dialogView = View.inflate(MainActivity.this, R.layout.alertdialog_notificacion, null);
        dialog = new Dialog(MainActivity.this, R.style.Theme_Dialog_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);



            RequestOptions options=new RequestOptions();
            options.fitCenter();
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(true);



            // PhotoView lets the user zoom and pan the notification image.
            PhotoView iv=dialog.findViewById(R.id.photoView);

            ImageView ivVolver=dialog.findViewById(R.id.ivVolverDialog);
            Button btnAccion=dialog.findViewById(R.id.btnAccion);

            TextView tvTexto=dialog.findViewById(R.id.tvTexto);
            TextView tvTitulo=dialog.findViewById(R.id.tvTitulo);

            tvTexto.setTypeface(akbar);
            tvTitulo.setTypeface(akbar);

            tvTexto.setText(notificacion.getTexto());
            tvTitulo.setText(notificacion.getTitulo());

            // The action button is made visible only when the link is non-empty, and getLink must
            // not return null here.
            if(notificacion.getLink().length()!=0) {
                btnAccion.setVisibility(View.VISIBLE);
            }
            btnAccion.setText(notificacion.getButton_text());

                // The back icon dismisses directly, without the reveal animation used elsewhere.
                ivVolver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    dialog.dismiss();
                    }
                });

            // The link is parsed into a URI and opened with ACTION_VIEW in whatever app handles
            // it.
            btnAccion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Uri uri = Uri.parse(notificacion.getLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            // The image URL is DatosAPP.IMAGENES plus the notification's file name, loaded with no
            // caching.
            Glide.with(this).load(DatosAPP.IMAGENES+ notificacion.getImagen()).apply(options).into(iv);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                revealShow(dialogView, true, null);
            }
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both dimensions match the parent so the dialog covers the whole screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    /**
     * Nonzero tipo sets the highlighted bell on the third toolbar menu item and stores
     * carritoVacio=false in "tusComprasDatos"; zero sets the plain bell and stores true.
     */
    public void ActualizarIconoNotificacion(Integer tipo) {
        if (tipo!=0){
            try {

                // If the menu has not been created yet, this.menu is null; the exception is caught
                // and logged, and the preference is not written.
                this.menu.getItem(2).setIcon(this.getResources().getDrawable(R.drawable.alarma_linear_n_blanca_activa));
                SharedPreferences preferencesxy = getSharedPreferences("tusComprasDatos", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorxy = preferencesxy.edit();
                editorxy.putBoolean("carritoVacio",false);
                editorxy.commit();

            } catch (Exception e) {
                // Log the exception
                Log.e("Exeption", e.getMessage());
            }

        }else{
            try {

                this.menu.getItem(2).setIcon(this.getResources().getDrawable(R.drawable.alarma_linear_n_blanca));
                SharedPreferences preferencesxy = getSharedPreferences("tusComprasDatos", Context.MODE_PRIVATE);
                SharedPreferences.Editor editorxy = preferencesxy.edit();
                editorxy.putBoolean("carritoVacio",true);
                editorxy.commit();

            } catch (Exception e) {
                // Log the exception
                Log.e("Exeption", e.getMessage());
            }
        }


    }

    /**
     * On API 26 and up, posting a notification requires a channel; the string "1000" serves as its
     * id, name and description, at default importance.
     */
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;


            String id = "1000";
            NotificationChannel channel = new NotificationChannel(id, id, importance);
            channel.setDescription(id);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts a suggestion as form data and parses the server's answer list, whose first entry's
     * message is shown as a toast.
     */
    public class SendSugerenciaPOST extends AsyncTask<URL, Void, List<Respuesta>> {

        @Override
        protected List<Respuesta> doInBackground(URL... urls) {

            List<Respuesta> respuestaFinal=null;

            // Reads the three suggestion fields and tokenGlob at background start, so they must be
            // assigned before execute.
            try {

                JSONObject postDataParams = new JSONObject();

                postDataParams.put("personaje",sugerenciaPersonaje);
                postDataParams.put("frase", sugerenciaFrase);
                postDataParams.put("capitulo", sugerenciaCapitulo);
                postDataParams.put("token_usuario", tokenGlob);

                Log.e("params",postDataParams.toString());

                con=(HttpURLConnection) urls[0].openConnection();
                con.setConnectTimeout(15000);
                con.setReadTimeout(10000);
                // This request authenticates with DatosAPP.AUTORIZATION instead of the Basic
                // header used by the GET tasks.
                con.setRequestProperty("Authorization",DatosAPP.AUTORIZATION);
                con.setRequestMethod("POST");
                con.setDoInput(true);
                con.setDoOutput(true);

                OutputStream os = con.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getPostDataString(postDataParams));


                writer.flush();
                writer.close();
                os.close();

                // The request is sent when getResponseCode is called; only HTTP 200 is parsed, and
                // anything else returns null.
                int statusCode = con.getResponseCode();


                if (statusCode==HttpURLConnection.HTTP_OK){
                    BufferedInputStream in= new BufferedInputStream(con.getInputStream());
                    GsonRespuestaParser gsonRespuestaParser=new GsonRespuestaParser();
                    List<Respuesta> lista=gsonRespuestaParser.leerFlujoJson(in);


                    return lista;

                }

            }catch (Exception e){
                e.printStackTrace();

            }finally {
                con.disconnect();
            }

            return respuestaFinal;
        }

        @Override
        protected void onPostExecute(List<Respuesta> respuesta) {


            // A non-null answer must hold at least one entry; its getDato text is shown whether
            // getRespuesta is "OK" or not.
            if (respuesta!=null) {

                if(respuesta.get(0).getRespuesta().equals("OK")){
                    Toast.makeText(getApplicationContext(),respuesta.get(0).getDato(),Toast.LENGTH_LONG).show();

                }else{
                    Toast.makeText(getApplicationContext(),respuesta.get(0).getDato(),Toast.LENGTH_LONG).show();

                }


            }else{
                // Null means a failed connection, a non-200 status or a parse error.
                Toast.makeText(MainActivity.this,"Ha ocurrido un error de conexi\u00f3n",Toast.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Options dialog from the toolbar: Suggest opens the suggestion form, Vote shows
     * FragmentVotarSugerencias, and Cancel closes it without animation.
     */
    private void MostrarAlertDialogOpciones() {
        dialogView = View.inflate(MainActivity.this, R.layout.alertdialog_sugerir_o_votar, null);
        dialog = new Dialog(MainActivity.this, R.style.Theme_Dialog_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);

        Typeface akbar;
        Typeface itcKabel;
        akbar = Typeface.createFromAsset(this.getAssets(), "akbar.ttf");
        itcKabel = Typeface.createFromAsset(this.getAssets(), "akbar.ttf");

        Button btnSugerir=dialog.findViewById(R.id.btnSugerir);
        Button btnVotar=dialog.findViewById(R.id.btnVotar);
        Button btnCancelar=dialog.findViewById(R.id.btnCancelar);

        // Only the Cancel button gets a custom typeface here.
        btnCancelar.setTypeface(itcKabel);

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

       btnSugerir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The options dialog is dismissed first so the suggestion form is not shown on top
                // of it.
                dialog.dismiss();

                // Same form and validation as the drawer's request item: character and phrase are
                // required, the episode is optional, and the post runs through SendSugerenciaPOST.
                dialogViewRegistro = View.inflate(MainActivity.this, R.layout.alertdialog_pediraudio, null);
               dialogRegistro = new Dialog(MainActivity.this, R.style.Theme_Dialog_Translucent);
               dialogRegistro.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialogRegistro.setContentView(dialogViewRegistro);
               dialogRegistro.setCancelable(false);

                final EditText etPersonaje = dialogRegistro.findViewById(R.id.etPersonaje);
                final EditText etFrase = dialogRegistro.findViewById(R.id.etFrase);
                final EditText etCapitulo = dialogRegistro.findViewById(R.id.etCapitulo);


                Button aceptar = dialogRegistro.findViewById(R.id.btnAceptar);
                Button cancelar = dialogRegistro.findViewById(R.id.btnCancelar);

                cancelar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       revealShow(dialogViewRegistro, false, dialogRegistro);
                    }
                });
                aceptar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (etPersonaje.getText().length() != 0 && etFrase.getText().length() != 0) {

                            sugerenciaCapitulo = "";

                            sugerenciaPersonaje = etPersonaje.getText().toString();
                            sugerenciaFrase = etFrase.getText().toString();
                            sugerenciaCapitulo = etCapitulo.getText().toString();

                            try {
                                new SendSugerenciaPOST().execute(new URL(DatosAPP.SUGERENCIAS));
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }

                            revealShow(dialogViewRegistro, false, dialogRegistro);
                        } else {
                            Toast.makeText(getApplicationContext(), "Tienes que ingresar el Personaje y la Frase", Toast.LENGTH_LONG).show();
                        }
                    }
                });

               dialogRegistro.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialog) {
                        revealShow(dialogViewRegistro, true, null);
                    }
                });

               dialogRegistro.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogRegistro.show();

            }
        });

        btnVotar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marking "fragmentPersonajes" before the replace makes Back return from the
                // voting screen to fragmentPrincipal.
                dialog.dismiss();

                SharedPreferences preferences = getSharedPreferences("botoneraSimpson", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("fragmentoActual", "fragmentPersonajes");
                editor.commit();

                FragmentTransaction transicion = getSupportFragmentManager().beginTransaction();
                transicion.setCustomAnimations(R.anim.left_in, R.anim.left_out);

                transicion.replace(R.id.contenedor, new FragmentVotarSugerencias());
                transicion.commit();

            }
        });


        // The reveal starts once the dialog is displayed; the window is set to full width and
        // content height before show.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                revealShow(dialogView, true, null);
            }
        });

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }



}
