/*
 * Robolectric tests of the reading screens: tafseer, the audio player, search, and the bookmark
 * dialog of Sura2. Several tests start from SuraTest.verse with a chapter label and a verse
 * number, others from a User tapping menu labels. They check the visible texts, toasts, the
 * clipboard and the MediaPlayer shadow state against rows in the database.
 */
package bd.jetbrain.nazim.al_quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    @Test
    public void tafseerShowsTheVerseAndItsThreeTafseers() {
        // TafseerActivity's four labels are the first four texts; each tafseer reads as heading,
        // newline, text, because the <br/> in the HTML becomes a line break and the bold markup is
        // lost in toString.
        User user = SuraTest.verse("আল ফাতিহা", "2").tap("tafseer");
        assertEquals(Arrays.asList("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ",
                "তাফসীর আহসানুল বায়ান\nপ্রশংসা বলতে সকল প্রকার প্রশংসা বোঝানো হয়েছে।",
                "তাফসীর আবু বকর যাকারিয়া\nরব শব্দের অর্থ প্রতিপালক ও মালিক।",
                "তাফসীর ফাতহুল মাজীদ\nআলামীন অর্থ সমগ্র সৃষ্টিজগত।"), user.texts().subList(0, 4));
    }

    @Test
    public void tafseerOfAnUnknownVerseGivesAToast() {
        new User();
        // No verse row matches chapter 2 verse 99 here, so the else branch's toast must be the
        // latest one shown.
        Intent intent = new Intent().putExtra("SURA", 2).putExtra("AYAT", 99);
        Robolectric.buildActivity(TafseerActivity.class, intent).setup();
        assertEquals("Ayat is not in Dictionary !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerStreamsTheVerseAndPlayPauseDriveIt() throws IllegalAccessException {
        User user = SuraTest.verse("আল বাকারা", "2").tap("audio");
        // Verse 1 of the second chapter maps to the file name 002001.mp3, with three zero-padded
        // digits each, and the Play screen's label shows only that file name.
        String url = "http://www.everyayah.com/data/Alafasy_64kbps/002001.mp3";
        assertEquals(Arrays.asList(DataSource.toDataSource(url)), user.played);
        assertTrue(user.texts().contains("002001.mp3"));
        MediaPlayer player = User.playerOf(user.screen.findViewById(R.id.play));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        user.tap("pause");
        // In Play, the pause button leaves the player PAUSED, unlike the STOPPED that the dua
        // screens report, and play brings it back to STARTED.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        user.tap("play");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        user.controller.pause().stop().destroy();
        // Destroying the activity runs Play.onDestroy, whose release call moves the shadow to END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void playerErrorsShowAsAToast() {
        new User();
        String url = "http://example.invalid/001001.mp3";
        // addException makes setDataSource throw for this URL, so onCreate's catch shows the
        // exception's toString as the toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new java.io.IOException("unreachable"));
        Robolectric.buildActivity(Play.class, new Intent().putExtra("URL", url)).setup();
        assertEquals("java.io.IOException: unreachable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsTheVersesWhoseBayaanHoldsTheWordInTheSetSizes() {
        User user = new User();
        // ArSz is set to 26dp before searching, so each result's Arabic label must measure 26
        // times scaledDensity in pixels, for example 39 at a scaledDensity of 1.5.
        Sura.setDefaults("ArSz", "26dp", user.screen);
        user.tap("আল-কুরআন সার্চ করুন").tap("search=প্রশংসা");
        ListView list = (ListView) user.screen.findViewById(R.id.lvSura);
        // Two verses hold the word, 1:1 and 6:1, and each is labelled as "chapter : verse".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(26 * user.screen.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.lblAR)).getTextSize(), 0.01);
        assertTrue(user.texts().containsAll(Arrays.asList("1 : 1", "সমস্ত প্রশংসা বিশ্বজগতের প্রতিপালক আল্লাহর।",
                "6 : 1", "সকল প্রশংসা আল্লাহর, যিনি আসমানসমূহ ও যমীন সৃষ্টি করেছেন।")));
    }

    @Test
    public void aSearchThatMatchesNothingIsEmptyAndClosingClearsIt() {
        User user = new User().tap("আল-কুরআন সার্চ করুন").tap("search=নেইএমনশব্দ");
        ListView list = (ListView) user.screen.findViewById(R.id.lvSura);
        assertEquals(0, list.getAdapter().getCount());
        user.tap("search=প্রশংসা");
        // The first press of the SearchView close button clears the query and the second closes
        // the search, after which the list has no adapter at all.
        user.tap("search_close_btn").tap("search_close_btn");
        assertNull(list.getAdapter());
    }

    @Test
    public void sura2DialogBookmarksAndCopiesItsVerse() {
        User user = new User();
        Sura.setDefaults("sura", "2", user.screen);
        Sura.setDefaults("ayat", "1", user.screen);
        // With the bookmark at chapter 2, verse 1, tapping "3" and then bookmarkayat makes all
        // four values returned by SuraTest.bookmark read 2.
        user.tap("বুকমার্ক").tap("3").tap("bookmarkayat");
        assertEquals(Arrays.asList("2", "2", "2", "2"), Arrays.asList(SuraTest.bookmark(user.screen)));
        // The bookmark button after tapping "2" stores the pair 2 and 1.
        user.tap("2").tap("bookmark");
        assertEquals(Arrays.asList("2", "1", "2", "1"), Arrays.asList(SuraTest.bookmark(user.screen)));
        user.tap("2").tap("copyayat");
        // copyayat puts four lines on the clipboard, the Arabic text first and then the three
        // translations.
        assertEquals("الم\nAlif Lam Mim\nআলিফ-লাম-মীম।\nAlif, Lam, Meem.", user.clipboard());
    }
}
