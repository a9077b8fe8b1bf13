package com.gm.gemini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Closeable;
import java.io.IOException;

import standin.AuthRoutes;
import standin.GarageRoutes;
import standin.StandInServer;

/**
 * Runs the app from its launcher against the stand-in server, as a user would: the server knows
 * user "driver" (password "secret", PIN 1234) with a 2017 Chevrolet Bolt EV. Job tests and
 * StartRunner drive the app through it: tap a view by id name or label, type with "name=text",
 * open a route, read the text on screen.
 */
public final class AppRun implements Closeable {
    public static final String VIN = "1G1FW6S00H4100001";
    public final StandInServer server;
    public Activity activity;
    /** Drives the main screen's life, so that closing the run closes it as the system would. */
    private org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;
    /** The screens of other apps (mail, dialler, browser) that the app started, in order. */
    public final java.util.List<Intent> started = new java.util.ArrayList<>();
    /** What the app gave its own services to do, in order. */
    public final java.util.List<Intent> startedServices = new java.util.ArrayList<>();
    /** The app's services, as the system keeps them once started. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();

    private AppRun(StandInServer server) {
        this.server = server;
    }

    /** Starts the server and the launcher; the first run's country picker is up. */
    public static AppRun start() throws IOException {
        // A new process starts signed out; the session flag is process-wide and outlives earlier runs.
        unnamed.DemoModeManager.getInstance().setActive(false);
        // A port of its own, so that an app left running by an earlier run reaches no server of this one.
        AppRun run = new AppRun(StandInServer.start(0));
        run.server.pointAppAt(RuntimeEnvironment.getApplication());
        AuthRoutes.addUser(run.server, "driver", "secret", "1234");
        GarageRoutes.addVehicle(run.server, "driver", 2017, "Chevrolet", "Bolt EV", VIN);
        run.activity = Robolectric.buildActivity(BaseSplashActivity.class).setup().get();
        run.settle();
        return run;
    }

    /** Goes on with the country the picker has (tap another first to change it). */
    public AppRun acceptCountry() {
        if (activity instanceof BaseSplashActivity && topDialog() != null) {
            tap("continueButton");
        }
        return this;
    }

    /**
     * Signs in as "driver" from the sign-in screen, selects the vehicle in the garage, says it is
     * still owned and acknowledges the notices shown on the way to the dashboard.
     */
    public AppRun signIn() {
        acceptCountry();
        if (topDialog() != null && find("okButton") != null) {
            tap("okButton");
        }
        tap("username=driver").tap("password=secret").tap("logInButton");
        for (int i = 0; i < 30 && !(main().getNavigator().getCurrentFragment() instanceof unnamed.DashboardFragment && topDialog() == null); i++) {
            if (topDialog() != null && (shown("button1") || find("OK") != null)) {
                tap(shown("button1") ? "button1" : "OK");
            } else if (main().getNavigator().getCurrentFragment() instanceof unnamed.GarageFragment && find("Select") != null) {
                tap("Select");
            } else if (main().getNavigator().getCurrentFragment() instanceof unnamed.VehicleOwnershipFragment) {
                tap("Yes");
            } else {
                settle();
            }
        }
        return this;
    }

    /** Closes the notices that are up (their positive button or OK, where shown). */
    public AppRun closeNotices() {
        while (topDialog() != null && (shown("button1") || find("OK") != null)) {
            tap(shown("button1") ? "button1" : "OK");
        }
        return this;
    }

    private boolean shown(String name) {
        View view = find(name);
        return view != null && view.isShown();
    }

    /** Settles until the text shows on screen (ten seconds at most, also on a busy machine); whether it does. */
    public boolean awaitText(String text) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !text().contains(text); ) {
            settle();
        }
        return text().contains(text);
    }

    /** Taps the view and gives the screen of another app that this started, or null. */
    public Intent startedBy(String name) {
        int before = started.size();
        tap(name);
        return started.size() > before ? started.get(started.size() - 1) : null;
    }

    public MainActivity main() {
        return (MainActivity) activity;
    }

    /**
     * Starts the screen as the system does for a link, shortcut or the launcher: the main screen
     * that is up takes it as its new intent, else a new screen starts with it.
     */
    public AppRun launch(Intent intent) {
        if (intent.getComponent() == null) {
            // The app's link filter is the main screen's.
            intent.setClass(activity, MainActivity.class);
        }
        if (mainScreen != null && !activity.isFinishing() && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
            mainScreen.newIntent(intent);
        } else {
            activity.startActivity(intent);
        }
        settle();
        return this;
    }

    /** The user goes to another app and comes back: the main screen stops, the app's work runs, it starts again. */
    public AppRun leaveAndReturn() {
        mainScreen.pause().stop();
        settle();
        mainScreen.restart().resume();
        settle();
        return this;
    }

    /** Opens the route through the app's navigator; a link (gemini://...) as the system opens it. */
    public AppRun open(String route) {
        if (route.contains("://")) {
            return launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(route)));
        }
        main().getNavigator().navigateTo(route);
        settle();
        return this;
    }

    /**
     * Clicks the view that find() gives, or the nearest one holding it that takes clicks (a row of a
     * list is clicked as the list's item); "name=text"
     * types the text into the field (a search field submits it); a name with "/" opens that route.
     */
    public AppRun tap(String name) {
        if (name.contains("/") && (!name.contains("=") || name.indexOf('/') < name.indexOf('='))) {
            return open(name);
        }
        if (name.contains("=")) {
            View field = need(name.substring(0, name.indexOf('=')));
            if (field instanceof android.widget.SearchView) {
                // A search field takes the text as submitted.
                ((android.widget.SearchView) field).setQuery(name.substring(name.indexOf('=') + 1), true);
                settle();
            } else {
                ((TextView) field).setText(name.substring(name.indexOf('=') + 1));
            }
            return this;
        }
        View view = need(name);
        // A button greyed out while a command is in flight is tapped once it takes taps again.
        for (int i = 0; i < 20 && !view.isEnabled(); i++) {
            settle();
        }
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            // A label inside a card is clicked as the card, as a finger on it would.
            while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
        }
        settle();
        return this;
    }

    /** The view with this id name, else the one showing this label (or hint), in the top window. */
    public View find(String name) {
        View root = root();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        id = id != 0 ? id : activity.getResources().getIdentifier(name, "id", "android");
        View view = id != 0 ? root.findViewById(id) : null;
        return view != null ? view : findByLabel(root, name);
    }

    private View need(String name) {
        View view = find(name);
        if (view == null) {
            throw new AssertionError("Nothing named " + name + " on screen:\n" + text());
        }
        return view;
    }

    /** The top window: the showing dialog, else the activity. */
    public View root() {
        return topDialog() != null ? topDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The address last loaded by the web view on screen, or null without one. */
    public String webPage() {
        android.webkit.WebView web = find(root(), android.webkit.WebView.class);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** The first visible view of the type in the tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every visible text in the top window, a line each. */
    public String text() {
        StringBuilder out = new StringBuilder();
        collectText(root(), out);
        return out.toString();
    }

    /**
     * Lets the main looper (its clock moving with real time) and the app's background work run until,
     * for a quarter of a second (five at most), the
     * main looper has had nothing to do and no thread runs the app's or its HTTP client's code;
     * follows a started main or splash screen.
     */
    public void settle() {
        for (int quiet = 0, i = 0; quiet < 12 && i < 250; i++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !appThreadRunning() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                if (mainScreen != null && activity.isFinishing()) {
                    mainScreen.pause().stop().destroy();
                }
                mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup();
                activity = mainScreen.get();
                quiet = 0;
            } else if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(BaseSplashActivity.class.getName())) {
                activity = Robolectric.buildActivity(BaseSplashActivity.class, next).setup().get();
                quiet = 0;
            } else if (next != null) {
                started.add(next);
            }
            quiet = runStartedServices() ? 0 : quiet;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the intents given to the app's started services; true when there were any. */
    @SuppressWarnings("unchecked")
    private boolean runStartedServices() {
        boolean ran = false;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ran = true) {
            startedServices.add(intent);
            String type = intent.getComponent().getClassName();
            if (!services.containsKey(type)) {
                try {
                    services.put(type, Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(type), intent).create());
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            services.get(type).withIntent(intent).startCommand(0, services.size());
        }
        return ran;
    }

    private static boolean appThreadRunning() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread() || thread.getKey().getState() != Thread.State.RUNNABLE) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().matches("(unnamed|com\\.gm|retrofit|com\\.squareup\\.okhttp)\\..*")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Override
    public void close() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
        }
        server.stop();
    }

    private static View findByLabel(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (label.equalsIgnoreCase(((TextView) view).getText().toString().trim())
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null
                && label.equalsIgnoreCase(((TextView) view).getHint().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByLabel(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A ZIP file of the texts under their names (name, text, name, text, ...). */
    public static byte[] zip(String... namesAndTexts) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            zip.putNextEntry(new java.util.zip.ZipEntry(namesAndTexts[i]));
            zip.write(namesAndTexts[i + 1].getBytes("UTF-8"));
            zip.closeEntry();
        }
        zip.close();
        return bytes.toByteArray();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
