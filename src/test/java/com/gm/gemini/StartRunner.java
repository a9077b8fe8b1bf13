package com.gm.gemini;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command: runs the app from its launcher against the stand-in server (see AppRun),
 * then does -Dtaps=a,b,... in turn: a view's id name or label is clicked, "name=text" types into a
 * field, a route opens it, "signin" signs in as the stand-in's user and selects the vehicle. The
 * first run's country picker is accepted unless a tap picks another country first; "wait" waits 6 s
 * (a demo command's delay). It prints the text on screen and writes target/screen.png.
 *
 *     mvn test -Dtest=StartRunner -Dtaps="signin,keyfob/show,Lock"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class StartRunner {
    @Test
    public void start() throws Exception {
        try (AppRun run = AppRun.start()) {
            String taps = System.getProperty("taps", "");
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                tap = tap.trim();
                if ("signin".equals(tap)) {
                    run.signIn();
                } else if ("wait".equals(tap)) {
                    Thread.sleep(6000);
                    run.settle();
                } else {
                    if (run.find(tap) == null && !tap.contains("=")) {
                        run.acceptCountry();
                    }
                    run.tap(tap);
                }
            }
            // The app answers the last tap (a typed PIN, say) before the screen is read.
            run.settle();
            run.acceptCountry();
            View root = run.root();
            System.out.println("--- " + run.activity.getClass().getSimpleName() + " "
                    + (run.activity instanceof MainActivity && run.main().getNavigator().getCurrentFragment() != null
                    ? run.main().getNavigator().getCurrentFragment().getClass().getSimpleName() : ""));
            System.out.print(run.text());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
