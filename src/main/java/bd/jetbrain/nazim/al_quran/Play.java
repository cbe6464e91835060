/*
 * A single MediaPlayer, created in onCreate and kept in the field, is shared by both button
 * handlers and by onDestroy. prepare runs synchronously, so onCreate returns only once the stream
 * is ready or has failed. Any exception, during setup or on a button press, becomes a toast with
 * its text, and the screen stays open.
 */
package bd.jetbrain.nazim.al_quran;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Streams the audio file named by the "URL" extra and shows its file name, with play and pause
 * buttons. The player is released when the screen closes.
 */
public class Play extends AppCompatActivity {
    private MediaPlayer mediaPlayer;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        MainActivity.setTitleBar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The URL extra must be present, because both getExtras and Uri.parse rely on it. The
        // label shows only the last path segment, for example 002001.mp3 for a URL ending in
        // /002001.mp3.
        String url = getIntent().getExtras().getString("URL");
        ((TextView) findViewById(R.id.lblTitle)).setText(Uri.parse(url).getLastPathSegment());
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare(); // might take long! (for buffering, etc)
            mediaPlayer.start();
        } catch (Exception e) {
            Toast.makeText(Play.this, e.toString(), Toast.LENGTH_LONG).show();
        }
        ((ImageButton) findViewById(R.id.play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // After a pause this resumes from the paused position, and once playback has
                    // completed, start plays the stream again from the beginning.
                    mediaPlayer.start();
                } catch (Exception e) {
                    Toast.makeText(Play.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
        ((ImageButton) findViewById(R.id.pause)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mediaPlayer.pause();
                } catch (Exception e) {
                    Toast.makeText(Play.this, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releasing before super.onDestroy stops playback and frees the native player; nothing
        // uses the field afterwards.
        mediaPlayer.release();
        super.onDestroy();
    }
}
