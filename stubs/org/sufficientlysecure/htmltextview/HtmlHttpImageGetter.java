package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the html-textview library's HtmlHttpImageGetter (the registry does not serve it):
 * the images of the HTML are fetched from their http(s) addresses on a background thread and
 * drawn into the text once loaded; an image that can't be fetched stays empty.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        LoadedDrawable drawable = new LoadedDrawable();
        new Thread(() -> {
            try (InputStream in = new URL(source).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> {
                        drawable.image = new BitmapDrawable(view.getResources(), bitmap);
                        drawable.image.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        view.setText(view.getText());
                    });
                }
            } catch (Exception e) {
                // the image stays empty
            }
        }).start();
        return drawable;
    }

    /** Empty until its image arrives. */
    private static final class LoadedDrawable extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
