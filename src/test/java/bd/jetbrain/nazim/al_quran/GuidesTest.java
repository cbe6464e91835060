/*
 * Robolectric tests of the guide screens, driven mostly through User by tapping visible labels or
 * view ids. Each test reads back what the screens show through User.texts, the clipboard, and the
 * WebView, MediaPlayer and PDFView state, and compares it with rows expected in the database and
 * files in the assets. Tests that build an activity directly with Robolectric.buildActivity still
 * construct a User first.
 */
package bd.jetbrain.nazim.al_quran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {
    @Test
    public void eachIndexListsItsRowsAndATapOpensTheTappedRowsDetails() {
        // Each row holds the menu label, two entries of that topic's index, the text expected
        // after tapping the second entry, and the simple class name of the details screen that tap
        // must open.
        String[][] topics = {
                {"কালিমা", "কালিমা তাইয়্যিবা", "কালিমা শাহাদাত", "2. কালিমা শাহাদাত", "KalimaDetailsActivity"},
                {"নামাজ", "নামাজের ফরজ", "নামাজের ওয়াজিব", "সূরা ফাতিহা পড়া নামাজের ওয়াজিব।", "NamazDetailsActivity"},
                {"সাওম", "রোজার নিয়ত", "যেসব কারণে রোজা ভঙ্গ হয়", "ইচ্ছাকৃত পানাহার করলে রোজা ভেঙে যায়।", "SaomDetailsActivity"},
                {"যাকাত", "যাকাতের নিসাব", "যাকাতের হার", "নিসাব পরিমাণ সম্পদের শতকরা আড়াই ভাগ।", "JakatDetailsActivity"},
                {"হজ্জ", "ইহরাম", "তাওয়াফ", "কাবা ঘরের চারপাশে সাত চক্কর দেওয়াকে তাওয়াফ বলে।", "HajjDetailsActivity"},
                {"কুরআন শিক্ষা", "আরবি বর্ণমালা", "হরকত", "যবর, যের ও পেশকে হরকত বলে।", "LearnQuranDetailsActivity"},
                {"অন্যান্য", "জুমার দিনের আমল", "ঘুমানোর আগের আমল", "ঘুমানোর আগে আয়াতুল কুরসী পড়া।", "OtherDetailsActivity"}};
        for (String[] topic : topics) {
            User user = new User().tap(topic[0]);
            assertTrue(topic[0], user.texts().containsAll(Arrays.asList(topic[1], topic[2])));
            user.tap(topic[2]);
            assertEquals(topic[4], user.screen.getClass().getSimpleName());
            assertTrue(topic[0], user.texts().contains(topic[3]));
            // The first entry's title must no longer be visible, which shows that the details
            // screen replaced the index instead of adding to it.
            assertFalse(topic[0], user.texts().contains(topic[1]));
        }
    }

    @Test
    public void aDetailsScreenGivenAnUnknownIdShowsNoRows() {
        new User();
        Class<?>[] screens = {KalimaDetailsActivity.class, NamazDetailsActivity.class, SaomDetailsActivity.class,
                JakatDetailsActivity.class, HajjDetailsActivity.class, LearnQuranDetailsActivity.class,
                OtherDetailsActivity.class, DoyaDetailsActivity.class};
        for (Class<?> screen : screens) {
            // Every extra key that the details screens read is set to 99 in one intent, because
            // each screen looks up its row by a different key; for the LearnQuran and Other
            // details screens, sl is overwritten with the string "99".
            Intent intent = new Intent().putExtra("Position", 99).putExtra("sl", 99).putExtra("id", "99");
            if (screen == LearnQuranDetailsActivity.class || screen == OtherDetailsActivity.class) {
                intent.putExtra("sl", "99");
            }
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            // An adapter with zero rows means the screen opened without throwing and found nothing
            // for the unknown id.
            assertEquals(screen.getSimpleName(), 0, ((ListView) activity.findViewById(R.id.lvDetails)).getAdapter().getCount());
        }
    }

    @Test
    public void singleDuasShowAndCopyTheirTextsAndPlayAndStopTheirAudio() throws IllegalAccessException {
        // Each pair holds the menu label and the Arabic text expected as the screen's first text.
        String[][] duas = {{"দোয়া ইউনুস", "لَا إِلَٰهَ إِلَّا أَنْتَ سُبْحَانَكَ إِنِّي كُنْتُ مِنَ الظَّالِمِينَ"},
                {"ইসমে আজম", "اللَّهُمَّ إِنِّي أَسْأَلُكَ بِأَنَّ لَكَ الْحَمْدَ لَا إِلَٰهَ إِلَّا أَنْتَ الْمَنَّانُ"},
                {"তওবার দোয়া", "أَسْتَغْفِرُ اللَّهَ الَّذِي لَا إِلَٰهَ إِلَّا هُوَ الْحَيُّ الْقَيُّومُ وَأَتُوبُ إِلَيْهِ"},
                {"সূরা হাশরের শেষ তিন আয়াত", "هُوَ اللَّهُ الَّذِي لَا إِلَٰهَ إِلَّا هُوَ ۖ عَالِمُ الْغَيْبِ وَالشَّهَادَةِ ۖ هُوَ الرَّحْمَٰنُ الرَّحِيمُ"}};
        for (String[] dua : duas) {
            User user = new User().tap(dua[0]);
            assertEquals(dua[1], user.texts().get(0));
            assertTrue(user.texts().get(3).startsWith("ফযিলতঃ"));
            user.tap("copy");
            // The copy button must put the first four texts, joined by newlines, on the clipboard.
            assertEquals(String.join("\n", user.texts().subList(0, 4)), user.clipboard());
            // Audio is only checked on screens whose layout has a play button.
            if (user.screen.findViewById(R.id.play) != null) {
                user.tap("play");
                ShadowMediaPlayer player = shadowOf(User.playerOf(user.screen.findViewById(R.id.play)));
                assertEquals(dua[0], ShadowMediaPlayer.State.STARTED, player.getState());
                user.tap("pause");
                // After the pause button, the shadow reports STOPPED rather than PAUSED, and
                // exactly one data source has been played.
                assertEquals(dua[0], ShadowMediaPlayer.State.STOPPED, player.getState());
                assertEquals(dua[0], 1, user.played.size());
                // As on a device, a call in the wrong state fails: play must start again after
                // the audio has finished on its own, and closing the screen releases the player.
                // The last play is clicked without idling: the shadow resumes a stopped and
                // prepared player where it stopped, which here is the end.
                player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
                user.tap("play");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertEquals(dua[0], ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
                user.screen.findViewById(R.id.play).performClick();
                assertEquals(dua[0], ShadowMediaPlayer.State.STARTED, player.getState());
                // pause, stop and destroy run the activity to onDestroy, and END shows that the
                // player was released.
                user.controller.pause().stop().destroy();
                assertEquals(dua[0], ShadowMediaPlayer.State.END, player.getState());
            }
        }
    }

    @Test
    public void hajjDescriptionsListTheTopicsTitleAndDetails() {
        new User();
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(HajjDescription.class, HajjDescriptionActivity2.class)) {
            // Position 1 selects the topic whose single description row is checked below, on both
            // screens.
            AppCompatActivity activity = Robolectric.buildActivity(screen, new Intent().putExtra("Position", 1)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.lvDescp);
            assertEquals(1, list.getAdapter().getCount());
            // getView is called without a convertView, so each call builds a new row to read from.
            TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.lblDetails);
            assertEquals("মীকাত থেকে ইহরাম বেঁধে তালবিয়া পড়তে হয়।", row.getText().toString());
            TextView title = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.lblTitle);
            assertEquals("ইহরাম", title.getText().toString().trim());
            // The action bar's custom view is the TextView that MainActivity.setTitleBar installs,
            // so this checks the screen's title.
            assertEquals("১. ইহরাম", ((TextView) activity.getSupportActionBar().getCustomView()).getText().toString());
        }
    }

    @Test
    public void hajjBookHandsItsAssetToThePdfView() {
        User user = new User().tap("হজ্জ গাইড বই");
        PDFView pdf = (PDFView) user.screen.findViewById(R.id.pdfView);
        // PDFView keeps its loading task and that task's document source in private fields, so
        // reflection reads the asset name the screen handed over.
        Object task = ReflectionHelpers.getField(pdf, "decodingAsyncTask");
        Object source = ReflectionHelpers.getField(task, "docSource");
        assertEquals("dalilalhajjbeng.pdf", ReflectionHelpers.getField(source, "assetName"));
    }

    @Test
    public void learnQuranBookCopiesItsPdfAndOpensItInTheViewer() throws Exception {
        User user = new User().tap("কুরআন শিক্ষা বই");
        File copy = new File(user.screen.getExternalFilesDir("aqb"), "modinaarabic.pdf");
        try (InputStream asset = user.screen.getAssets().open("modinaarabic.pdf")) {
            // The test compares the whole byte content, so a copy that is partial or altered
            // fails.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        WebView web = (WebView) user.screen.findViewById(R.id.web_view);
        // The web view must load the bundled pdf.js viewer, with the copy's absolute path as the
        // file parameter and zoom set to page width.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=" + copy.getAbsolutePath() + "#zoom=page-width",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tajweedAndTafseerInfoShowTheirTexts() {
        assertTrue(new User().tap("তাজবীদ").texts().get(0).startsWith("সংজ্ঞা : نّ অথবা مّ গুন্নাহ করে পড়তে হবে ।"));
        assertTrue(new User().tap("তাফসীর পরিচিতি").texts().get(0).startsWith("তাফসীরঃ আবু বকর যাকারিয়া"));
    }

    @Test
    public void webPagesLoadKeepLinksInsideAndStepBackThroughHistory() {
        // Each pair holds the menu label and the first address the screen loads.
        String[][] pages = {{"শব্দে শব্দে কুরআন", "https://quran.com"}, {"আমাদের লাইভ পেজ", "https://live-page.example/"}};
        for (String[] page : pages) {
            User user = new User().tap(page[0]);
            WebView web = (WebView) user.screen.findViewById(R.id.wView);
            assertEquals(page[1], shadowOf(web).getLastLoadedUrl());
            // The client must return true for a link and load it in the same WebView, so the user
            // stays inside the screen.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://quran.com/2"));
            assertEquals("https://quran.com/2", shadowOf(web).getLastLoadedUrl());
            // With history available, back steps the WebView back once and keeps the screen open;
            // without history, back finishes the screen.
            shadowOf(web).setCanGoBack(true);
            user.screen.onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(user.screen.isFinishing());
            shadowOf(web).setCanGoBack(false);
            user.screen.onBackPressed();
            assertTrue(user.screen.isFinishing());
        }
    }

    @Test
    public void justifyPadsALineToTheWidth() {
        // The User's current screen serves only as the Context for the TextView.
        TextView text = new TextView(new User().screen);
        text.setText("aa bb cc dddddddd");
        float space = text.getPaint().measureText(" ");
        // The width is that of " aa bb cc" plus three spaces, so there is room for "aa bb cc" and
        // four extra spaces; the expected text adds two extra spaces to each of the first two
        // gaps.
        TextJustification.justify(text, text.getPaint().measureText(" aa bb cc") + 3 * space);
        assertEquals("aa   bb   cc    dddddddd", text.getText().toString());
    }

    @Test
    public void rowPreviewsOpen() {
        // Each preview screen only has to open and contain its label view.
        assertTrue(Robolectric.buildActivity(row.class).setup().get().findViewById(R.id.lblAR) != null);
        assertTrue(Robolectric.buildActivity(row2.class).setup().get().findViewById(R.id.lblhdn) != null);
    }
}
