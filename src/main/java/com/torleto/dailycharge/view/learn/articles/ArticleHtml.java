package com.torleto.dailycharge.view.learn.articles;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

import com.torleto.dailycharge.view.HtmlListTagHandler;
import timber.log.Timber;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * HTML helper logic for article screens.
 */
public final class ArticleHtml {

    /**
     * Convert an HTML string into a spanned text string.
     * @param resources resources used by the list tag handler
     * @param html raw html
     */
    public static Spanned toSpanned(Resources resources, String html) {
        // Tags are renamed before parsing so that Html.fromHtml hands ul, ol and li to
        // HtmlListTagHandler. html must not be null, or replace() throws.
        return Html.fromHtml(protectListTags(html), null, new HtmlListTagHandler(resources));
    }

    /**
     * Returns null if the asset cannot be opened, so callers must handle null.
     */
    public static String readFooterHtml(AssetManager assets) {
        //get the html for the award points footer
        String html = null;
        try {
            InputStream stream = assets.open("web/award_points_footer.html");
            html = readStream(stream);
        } catch (IOException e) {
            Timber.e(e, "Html file read failed");
        }

        return html;
    }

    /**
     * Read an InputStream into a string.
     * @param inputStream Raw InputStream
     * @return inputStream converted to a string
     */
    private static String readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        int len;
        try {
            // read() returns -1 only at end of stream and may fill less than the buffer, so only
            // len bytes are copied each pass.
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();

        } catch (IOException e) {
            Timber.e(e, "file read failed");
        } finally {
            // The stream is always closed here, even after a read error, so callers must not reuse
            // it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Timber.e(e, "file close failed");
                }
            }
        }

        // Bytes are decoded with the platform default charset. After a read error, the bytes read
        // before it are still returned.
        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Reads a file to a string.
     * @param fileName name of the file to read from disk.
     * @return a string containing the contents of the file.
     */
    public static String readFile(String fileName) {
        String rawHtml = null;

        File file = new File(fileName);
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(file);
            rawHtml = readStream(inputStream);
        } catch (FileNotFoundException e) {
            Timber.e(e, "Html file read failed");
        }

        // Returns null when the file does not exist.
        return rawHtml;
    }

    /**
     * Replaces the point panel in an HTML string with new points.
     * @param html input html
     * @param panel panel to replace in the html.
     * @return updated html
     */
    public static String replacePointPanel(String html, String panel) {
        //find the last occurrence of the point panel that was added to the html
        int index = html.lastIndexOf("<div class=\"point-panel\">");

        // Everything from the last panel start to the end is dropped, so the panel must be the
        // final part of the html. For example, "abc<div class=\"point-panel\">old" with panel P
        // gives "abcP". With no panel found, html is returned unchanged and panel is not added.
        if (index != -1) {
            //cut off the html string at the location where the old point panel begins
            html = html.substring(0, index);

            //append the new point panel to the rest of the article html
            html = html + panel;
        }

        return html;
    }

    /**
     * Renames list tags so that the custom tag handler receives them.
     * @param html html with un-escaped list tags
     * @return html with escaped list tags.
     */
    private static String protectListTags(String html) {
        // Matching on the tag prefix also renames tags that carry attributes, such as <li
        // class="x">.
        return html.replace("<ul", "<ul_tag").replace("</ul>", "</ul_tag>")
                .replace("<ol", "<ol_tag").replace("</ol>", "</ol_tag>")
                .replace("<li", "<li_tag").replace("</li>", "</li_tag>")
                .replace("</br>", "<br>");
    }
}
