/*
 * Shows a PDF book in a WebView through the pdf.js viewer bundled under the app's assets. onCreate
 * puts a Bengali title in the action bar, then looks for modinaarabic.pdf in the app's external
 * "aqb" files folder. If the file is missing, onCreate calls CopyAssetsBook, which creates the
 * folder and streams the asset of that name out through copyFile. The viewer page is then loaded
 * with the file's absolute path as its file parameter.
 */
package bd.jetbrain.nazim.al_quran;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LearnQuranBookActivity extends AppCompatActivity{

    /**
     * The Up arrow closes this activity, which returns to the screen below it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_quran_book);

        // Builds a custom title view. Any exception here, such as a missing font asset, is
        // swallowed so the screen still opens.
        try {
            // getting text view
            TextView mTextView = new TextView(getApplicationContext());
            mTextView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));

            mTextView.setText("কুরআন শিক্ষা");
            mTextView.setTextSize(20);
            mTextView.setTextColor(Color.parseColor("#FFFFFF"));
            mTextView.setTypeface(Typeface.createFromAsset(
                    getAssets(), "fonts/hindsiliguriregular.ttf"));

            // setting up the action bar
            ActionBar mActionBar = getSupportActionBar();
            // DISPLAY_SHOW_CUSTOM alone replaces all other display flags, so only the custom view
            // shows until the Up flag is turned back on below.
            mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            mActionBar.setCustomView(mTextView);
        }
        catch (Exception e){}
        // Zero elevation removes the shadow under the action bar.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            // The PDF lives in the "aqb" folder under getExternalFilesDir. When that returns null,
            // the catch below shows the exception as a toast and nothing is loaded.
            String path = getApplicationContext().getExternalFilesDir("aqb").getAbsolutePath() + "/" + "modinaarabic.pdf";
            File file1 = new File(path);



            // Copy first, then point the viewer at the same path that was checked above.
            if(!file1.exists()){
               CopyAssetsBook();
                File file = new File(getApplicationContext().getExternalFilesDir("aqb").getAbsolutePath() + "/" + "modinaarabic.pdf");


                final String filename = file.getAbsolutePath();

                // show the PDF through the bundled pdf.js viewer
                final WebView webView = (WebView) findViewById(R.id.web_view);
                WebSettings webSettings = webView.getSettings();

                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccessFromFileURLs(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setAllowUniversalAccessFromFileURLs(true);
                webSettings.setBuiltInZoomControls(true);
                webView.setWebChromeClient(new WebChromeClient());
                // The absolute path becomes the viewer's file parameter, and the #zoom=page-width
                // fragment asks pdf.js to fit each page to the view's width.
                webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + filename + "#zoom=page-width");


                // Runs when the copy left no file behind; it applies the same settings and loads
                // the same URL a second time.
                if (!file.exists()) {
                    File file4 = new File(getApplicationContext().getExternalFilesDir("aqb").getAbsolutePath() + "/" + "modinaarabic.pdf");


                    final String filename4 = file4.getAbsolutePath();

                    WebSettings webSettings4 = webView.getSettings();

                    webSettings4.setJavaScriptEnabled(true);
                    webSettings4.setAllowFileAccessFromFileURLs(true);
                    webSettings4.setAllowFileAccess(true);
                    webSettings4.setAllowUniversalAccessFromFileURLs(true);
                    webSettings4.setBuiltInZoomControls(true);
                    webView.setWebChromeClient(new WebChromeClient());
                    webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + filename4 + "#zoom=page-width");

                }
            }
            else {


                // The book is already on storage, so no copy is made and the path checked above is
                // loaded directly.
                final WebView webView = (WebView) findViewById(R.id.web_view);
                WebSettings webSettings = webView.getSettings();

                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccessFromFileURLs(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setAllowUniversalAccessFromFileURLs(true);
                webSettings.setBuiltInZoomControls(true);
                webView.setWebChromeClient(new WebChromeClient());
                webView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + path + "#zoom=page-width");
            }
        }
        catch (Exception e){Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();}


    }

    /**
     * Copies the asset named modinaarabic.pdf (matched without regard to case) from the root of
     * the assets into the external "aqb" folder. It returns after the first successful copy, so at
     * most one file is written.
     */
    private void CopyAssetsBook() {
        try {
            // Permission is not granted
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED) {
                // The permission request is asynchronous: the folder creation and copy below run
                // at once, without waiting for the user's answer.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
        catch (Exception e){}

        try {
            File folder = new File(getApplicationContext().getExternalFilesDir("aqb").getAbsolutePath());
            if (!folder.exists()) {
                // The toast appears only on the call that actually creates the folder.
                folder.mkdirs();
                Toast.makeText(getApplicationContext(),"Directory Created", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){}

        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            // An empty path lists the root of the assets; if listing throws, files stays null.
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for(String filename : files) {

            // Only this one asset is copied; every other name in the listing is skipped.
            if (filename.equalsIgnoreCase("modinaarabic.pdf")) {


                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assetManager.open(filename);
                    File outFile = new File(getApplicationContext().getExternalFilesDir("aqb").getAbsolutePath() + "/" + filename);


                    out = new FileOutputStream(outFile);
                    // The whole asset is streamed into the output file, and both streams are
                    // closed and nulled so the catch below will not close them again.
                    copyFile(in, out);
                    in.close();
                    in = null;
                    out.flush();
                    out.close();
                    out = null;
                    return;
                } catch (Exception e) {
                    // Logging is wrapped so that a failure in the log call cannot escape the
                    // method.
                    try {
                        Log.e("tag", e.getMessage());
                    } catch (Exception ignored){}
                    try {
                        // The streams of a failed copy are closed here.
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (IOException ignored){}
                }
            }
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read. For
     * example, a 2500-byte asset is written as 1024, 1024 and 452 bytes. The caller closes both
     * streams.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

}
