package com.gm.gemini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * Runs the app as a user would: starts the stand-in server and points the app at it, starts the
 * launcher, accepts the country the first run offers (unless taps pick another) and goes on to the
 * main screen. Then it opens -Droute=... through the app's navigator, clicks -Dtaps=a,b,... (view
 * id names or labels), prints the text on screen and writes target/screen.png.
 *
 *     mvn test -Dtest=StartRunner -Droute=editdashboard/show -Dtaps=Save
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private Activity activity;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            server.pointAppAt(RuntimeEnvironment.getApplication());
            activity = Robolectric.buildActivity(BaseSplashActivity.class).setup().get();
            settle();
            String taps = System.getProperty("taps", "");
            boolean routed = false;
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                if (find(tap.trim()) == null) {
                    acceptOfferedCountry();
                }
                routed = openRouteOnce(routed);
                tap(tap.trim());
            }
            acceptOfferedCountry();
            openRouteOnce(routed);
            View root = topDialog() != null ? topDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
            System.out.println("--- " + activity.getClass().getSimpleName() + " " + currentRoute());
            printText(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    /** Opens -Droute once the main screen is up. */
    private boolean openRouteOnce(boolean routed) {
        String route = System.getProperty("route", "");
        if (routed || route.isEmpty() || !(activity instanceof MainActivity)) {
            return routed;
        }
        ((MainActivity) activity).getNavigator().navigateTo(route);
        settle();
        return true;
    }

    /** On the first run's picker, goes on with the country it offers. */
    private void acceptOfferedCountry() {
        if (activity instanceof BaseSplashActivity && topDialog() != null) {
            tap("continueButton");
        }
    }

    /** The view with this id name, else the one showing this label, in the top window. */
    private View find(String name) {
        View root = topDialog() != null ? topDialog().getWindow().getDecorView() : activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View view = id != 0 ? root.findViewById(id) : null;
        return view != null ? view : findByLabel(root, name);
    }

    /** Clicks what find() gives; a row of a list is clicked as the list's item. */
    private void tap(String name) {
        View view = find(name);
        if (view == null) {
            throw new AssertionError("Nothing to tap named " + name);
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
            view.performClick();
        }
        settle();
    }

    /** Lets the main looper and the app's background work run, then follows a started screen. */
    private void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private String currentRoute() {
        return activity instanceof MainActivity && ((MainActivity) activity).getNavigator().getCurrentFragment() != null
                ? ((MainActivity) activity).getNavigator().getCurrentFragment().getClass().getSimpleName() : "";
    }

    private static View findByLabel(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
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

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
