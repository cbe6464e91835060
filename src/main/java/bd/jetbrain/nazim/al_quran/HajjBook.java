/*
 * Shows a PDF bundled in the app's assets inside a PDFView and keeps the action bar in step with
 * the reader. onCreate puts a custom title view in the action bar and turns on the up arrow. It
 * then calls displayFromAsset, which registers this activity as both the page-change listener and
 * the load-complete listener. As the reader moves, onPageChanged stores the current page and
 * rewrites the title. Once the document has loaded, loadComplete walks its table of contents
 * through printBookmarksTree, which logs each bookmark indented by depth.
 */
package bd.jetbrain.nazim.al_quran;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class HajjBook extends AppCompatActivity
        implements OnPageChangeListener, OnLoadCompleteListener {

    public static final String SAMPLE_FILE = "dalilalhajjbeng.pdf";
    PDFView pdfView;
    /**
     * Zero-based page handed to defaultPage when the document loads; onPageChanged overwrites it
     * with each page the viewer reports.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    private static final String TAG = "PdfGuide";

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj_book);
        // The custom title is optional: any exception while building it, for example from loading
        // the font asset, is swallowed and the default title stays.
        try {
            TextView titleTextView = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleTextView.setLayoutParams(params);
            titleTextView.setText("হজ্জ গাইড বই");
            titleTextView.setTextSize(20);
            titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            titleTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguriregular.ttf"));

            // With DISPLAY_SHOW_CUSTOM as the only display flag, the TextView replaces the normal
            // title; the later setDisplayHomeAsUpEnabled call adds the up arrow on top of this.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(titleTextView);
        } catch (Exception e) {
        }
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        pdfView = (PDFView)findViewById(R.id.pdfView);
        displayFromAsset(SAMPLE_FILE);
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        // Vertical, swipeable scrolling; this activity receives page changes and load completion,
        // and the DefaultScrollHandle draws a scroll handle beside the pages.
        pdfView.fromAsset(SAMPLE_FILE)
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // The viewer reports zero-based pages, so 1 is added: page 0 of 120 is shown as "1 / 120"
        // after the fixed label.
        setTitle(String.format("%s %s / %s", "হজ্জ গাইড বই: ", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {

        pdfView.getDocumentMeta();

        // Starts the bookmark walk with a single dash as the depth marker.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Recursive depth-first walk that logs at error level under TAG; each level down appends one
     * more dash to sep, so a top-level entry logs as "- Title, p 3" and its child as "-- Child, p
     * 4".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
}
