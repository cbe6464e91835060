/*
 * Exercises the chapter screens Sura and Sura2 through User. It covers the verse list and its
 * settings, the verse dialog's copy, share, screenshot, bookmark, audio and tafseer actions, and
 * the media player's lifecycle. Most tests reach a verse with verse(), which opens the sura index,
 * a chapter and then a row, so later taps act on the verse dialog. Preferences are seeded with
 * Sura.setDefaults before the screen is opened. Results are read from started intents, the
 * clipboard, toasts, the bookmark table and shadowed media players.
 */
package bd.jetbrain.nazim.al_quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuraTest {
    /**
     * The four lines expected for row 2 of the first chapter are Arabic, transliteration, Bengali
     * and English, joined by newlines.
     */
    private static final String FATIHA_2 = "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ\nAlhamdu lillahi rabbil 'alamin\n"
            + "সমস্ত প্রশংসা জগতসমূহের প্রতিপালক আল্লাহরই জন্য।\n[All] praise is [due] to Allah, Lord of the worlds.";
    /**
     * Base of every audio URL; the file name after it is three digits of chapter then three of
     * verse, as in 002002.mp3.
     */
    private static final String AUDIO = "http://www.everyayah.com/data/Alafasy_64kbps/";

    /** Opens the chapter through the sura index and taps its verse row, numbered from 1. */
    static User verse(String chapter, String row) {
        return new User().tap("সূরা সূচি").tap(chapter).tap(row);
    }

    /**
     * Reads the bookmark table and the saved sura and ayat preferences together so a test can
     * check that they agree. The count assert requires exactly one bookmark row, so each save must
     * replace rather than add.
     */
    static String[] bookmark(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("Islam.sqlite3", 0, null);
        Cursor c = db.rawQuery("SELECT suraid, ayatid FROM bookmark", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        String[] row = {c.getString(0), c.getString(1), Sura.getDefaults("sura", context), Sura.getDefaults("ayat", context)};
        c.close();
        db.close();
        return row;
    }

    /**
     * Asks the list's adapter for the row at position with no view to reuse, so rows beyond the
     * visible ones can be inspected too.
     */
    static View row(User user, int position) {
        ListView list = (ListView) user.screen.findViewById(R.id.lvSura);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void suraShowsTheChapterUnderItsTitle() {
        User user = new User().tap("সূরা সূচি").tap("আল ফাতিহা");
        // The first row is verse zero, the opening invocation, numbered with a Bengali zero before
        // its four texts.
        assertEquals(Arrays.asList("০", "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ", "Bismillahir rahmanir rahim",
                "শুরু করছি আল্লাহর নামে যিনি পরম করুণাময়, অতি দয়ালু।",
                "In the name of Allah, the Entirely Merciful, the Especially Merciful."), user.texts().subList(0, 5));
        assertTrue(user.texts().contains("[১] আল ফাতিহা"));
    }

    @Test
    public void bothCopyOptionsPutTheFourTextsOnTheClipboard() {
        // The dialog's copyayat and Copy ids are two routes to copying; both must yield the same
        // four-line text.
        assertEquals(FATIHA_2, verse("আল ফাতিহা", "2").tap("copyayat").clipboard());
        assertEquals(FATIHA_2, verse("আল ফাতিহা", "2").tap("Copy").clipboard());
    }

    @Test
    public void shareTextStartsAChooserWithTheVerse() {
        User user = verse("আল ফাতিহা", "2").tap("share");
        // Only the chooser is recorded in outside; the send intent it wraps is read from
        // EXTRA_INTENT. Row 2 is verse 1, as the subject shows.
        Intent send = user.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("সূরাঃ 1 আয়াতঃ 1", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(FATIHA_2, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void screenshotShareStartsAChooserForAnImage() {
        User user = verse("আল ফাতিহা", "2").tap("fb");
        // The chooser is picked out by action rather than by position in the list of started
        // intents.
        Intent chooser = user.outside.stream().filter(i -> Intent.ACTION_CHOOSER.equals(i.getAction())).findFirst().get();
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void aScreenshotThatCannotBeSavedIsShownAndNothingIsShared() {
        User user = verse("আল ফাতিহা", "2");
        // Points external storage at a directory that is never created, so writing the screenshot
        // there fails.
        ShadowEnvironment.setExternalStorageDirectory(new File(user.screen.getCacheDir(), "unmounted").toPath());
        user.tap("fb");
        assertTrue(user.outside.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
    }

    @Test
    public void bothBookmarkOptionsReplaceTheOneBookmarkAndSaveIt() {
        User user = verse("আল বাকারা", "2").tap("bookmarkayat");
        // Row 2 of the second chapter is saved as chapter 2, verse 1, in both the table and the
        // preferences.
        assertEquals(Arrays.asList("2", "1", "2", "1"), Arrays.asList(bookmark(user.screen)));
        // Row 3 opens a new verse dialog, and its bookmark button moves the single bookmark to
        // verse 2.
        user.tap("3").tap("bookmark");
        assertEquals(Arrays.asList("2", "2", "2", "2"), Arrays.asList(bookmark(user.screen)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVerseDialogShowsEachButtonWholeWithItsWordOnOneLineAtAPhonesWidth() {
        View dialog = verse("আল ফাতিহা", "2").root();
        for (int id : new int[]{R.id.Copy, R.id.share, R.id.fb, R.id.bookmark, R.id.close}) {
            View button = dialog.findViewById(id);
            ViewGroup row = (ViewGroup) button.getParent();
            TextView word = (TextView) row.getChildAt(row.indexOfChild(button) + 1);
            int width = button.getWidth();
            // Measuring without limits gives the button's natural width; equality with the
            // laid-out width shows it was not squeezed.
            button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertEquals(button.getMeasuredWidth(), width);
            assertEquals(1, word.getLineCount());
            int[] at = new int[2];
            word.getLocationInWindow(at);
            // at[0] is the word's left edge in the window; adding its width gives the right edge,
            // which must not pass the dialog's width.
            assertTrue(at[0] + word.getWidth() <= dialog.getWidth());
        }
    }

    @Test
    public void audioOpensThePlayerAndPlayHereStreamsTheVerse() {
        User user = verse("আল বাকারা", "3").tap("playhere");
        // Row 3 of the second chapter is verse 2, hence file 002002; played records each source
        // handed to a player.
        assertEquals(Arrays.asList(DataSource.toDataSource(AUDIO + "002002.mp3")), user.played);
        user.tap("3").tap("audio");
        assertEquals(Play.class, user.screen.getClass());
        assertEquals(AUDIO + "002002.mp3", user.screen.getIntent().getStringExtra("URL"));
    }

    @Test
    public void playHereInSuraAndSura2KeepsOnePlayerAndReleasesItWhenTheScreenCloses() {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every player created, in order, so each one's state can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        playHereTwice(verse("আল বাকারা", "2"), players);
        User user = new User();
        Sura.setDefaults("sura", "2", user.screen);
        Sura.setDefaults("ayat", "1", user.screen);
        playHereTwice(user.tap("বুকমার্ক").tap("2"), players);
    }

    /** Plays the verse whose dialog is open, then the next one: only the second still sounds. */
    private static void playHereTwice(User user, List<MediaPlayer> players) {
        // Clearing drops the players of the earlier call, so indexes 0 and 1 are this call's two.
        players.clear();
        user.tap("playhere").tap("3").tap("playhere");
        assertEquals(2, players.size());
        // END is the shadow's state after release, so the first player must be released once the
        // second verse plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
        // Taking the activity through pause, stop and destroy must release the remaining player.
        user.controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void audioFileNamesCountChapters1And9FromTheNextRow() {
        // Row 1 maps to verse 1 for chapters 1 and 9 but to verse 0 for chapter 4, as the three
        // expected file names show.
        assertEquals(AUDIO + "001001.mp3", verse("আল ফাতিহা", "1").tap("audio").screen.getIntent().getStringExtra("URL"));
        assertEquals(AUDIO + "009001.mp3", verse("আত তাওবাহ", "1").tap("audio").screen.getIntent().getStringExtra("URL"));
        assertEquals(AUDIO + "004000.mp3", verse("আন নিসা", "1").tap("audio").screen.getIntent().getStringExtra("URL"));
    }

    @Test
    public void tafseerOpensTheVerseAndShiftsChapter9Alone() {
        User user = verse("আত তাওবাহ", "1").tap("tafseer");
        assertEquals(TafseerActivity.class, user.screen.getClass());
        assertEquals(9, user.screen.getIntent().getIntExtra("SURA", 0));
        assertEquals(1, user.screen.getIntent().getIntExtra("AYAT", 0));
        assertEquals(0, verse("আল ফাতিহা", "1").tap("tafseer").screen.getIntent().getIntExtra("AYAT", -1));
    }

    @Test
    public void withoutNetworkAudioAndPlayHereGiveAToastAndStartNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check finds no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        User user = verse("আল বাকারা", "2").tap("audio");
        assertEquals(Sura.class, user.screen.getClass());
        assertEquals("Internet connection is required", ShadowToast.getTextOfLatestToast());
        user.tap("2").tap("playhere");
        assertTrue(user.played.isEmpty());
        // One toast comes from audio and one from playhere, and no other toast may appear.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void bnTranslationPicksTheBengaliColumn() {
        // No BnTranslation preference is set here, so this is Sura's default Bengali text.
        assertEquals("এটা সেই গ্রন্থ যাতে কোন সন্দেহ নেই, ধর্মভীরুদের জন্য পথ প্রদর্শক।", bengali(null, "আল বাকারা"));
        assertEquals("এটা সেই কিতাব যাতে কোন সন্দেহ নেই, মুত্তাকীদের জন্য হিদায়াত।", bengali("বায়ান", "আল বাকারা"));
        // This choice shows the default text followed by a blank line and a further note.
        assertEquals("এটা সেই গ্রন্থ যাতে কোন সন্দেহ নেই, ধর্মভীরুদের জন্য পথ প্রদর্শক।\n\nমুত্তাকী তারা যারা আল্লাহকে ভয় করে।",
                bengali("তাফসীর আবু বকর যাকারিয়া", "আল বাকারা"));
    }

    private static String bengali(String translation, String chapter) {
        User user = new User();
        if (translation != null) {
            Sura.setDefaults("BnTranslation", translation, user.screen);
        }
        user.tap("সূরা সূচি").tap(chapter);
        return ((TextView) row(user, 2).findViewById(R.id.lblBN)).getText().toString();
    }

    @Test
    public void sura2DefaultsToBayaan() {
        User user = new User();
        Sura.setDefaults("sura", "2", user.screen);
        Sura.setDefaults("ayat", "2", user.screen);
        user.tap("বুকমার্ক");
        assertEquals("এটা সেই কিতাব যাতে কোন সন্দেহ নেই, মুত্তাকীদের জন্য হিদায়াত।",
                ((TextView) row(user, 2).findViewById(R.id.lblBN)).getText().toString());
    }

    @Test
    public void settingsHideLinesSizeTextsAndPickTheDarkTheme() {
        User user = new User();
        // Eng 0 hides the English line and Tr 2 hides the transliteration line; sizes are given
        // with a dp suffix.
        Sura.setDefaults("Eng", "0", user.screen);
        Sura.setDefaults("Tr", "2", user.screen);
        Sura.setDefaults("ArSz", "28dp", user.screen);
        Sura.setDefaults("OtSz", "18dp", user.screen);
        Sura.setDefaults("Dark", "1", user.screen);
        user.tap("সূরা সূচি").tap("আল ফাতিহা");
        View row = row(user, 0);
        assertEquals(View.GONE, row.findViewById(R.id.lblEN).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lblBNSpell).getVisibility());
        float sp = user.screen.getResources().getDisplayMetrics().scaledDensity;
        // The expected pixel size is the given number times scaledDensity.
        assertEquals(28 * sp, ((TextView) row.findViewById(R.id.lblAR)).getTextSize(), 0.01);
        assertEquals(18 * sp, ((TextView) row.findViewById(R.id.lblBN)).getTextSize(), 0.01);
        assertEquals(R.style.ActivityTheme_Primary_Base_Dark, user.screen.getThemeResId());
        // A size that is not a number falls back to 30 for Arabic and 16 for the other texts.
        Sura.setDefaults("ArSz", "big", user.screen);
        Sura.setDefaults("OtSz", "big", user.screen);
        row = row(new User().tap("সূরা সূচি").tap("আল ফাতিহা"), 0);
        assertEquals(30 * sp, ((TextView) row.findViewById(R.id.lblAR)).getTextSize(), 0.01);
        assertEquals(16 * sp, ((TextView) row.findViewById(R.id.lblBN)).getTextSize(), 0.01);
    }
}
