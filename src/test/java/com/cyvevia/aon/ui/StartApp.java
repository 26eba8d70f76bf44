package com.cyvevia.aon.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cyvevia.aon.ui.Utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.server.StandInServer;

/**
 * The start command (README): the host's part only. It starts the stand-in server, launches SplashActivity, lets its timer
 * run, follows each activity started, then prints the texts of the screen reached and writes it
 * to target/screen.png. -Dlaunched=true starts as a later launch (the tutorial already seen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // Boolean.getBoolean reads a JVM system property, so only -Dlaunched=true marks the stored
        // state. It must run before the splash reads that state; any other value keeps the
        // first-launch path.
        if (Boolean.getBoolean("launched")) {
            SharedPrefs.markNotFirstTime(RuntimeEnvironment.getApplication());
        }
        Activity screen = Screens.start();
        // Half a second of posted work lets the screen reached lay out before its size is read.
        Screens.runFor(500);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(root)) {
            System.out.println("  " + text);
        }
        // createBitmap throws on a zero width or height, so the decor view must have been laid out
        // by now.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
