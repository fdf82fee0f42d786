/*
 * Shows a song text area driven by two buttons: one shows the full song, the other the chorus, and
 * pressing the button whose text is showing clears it. Pressing the other button switches straight
 * to its text.
 */
package com.CALLAREN.queenstogo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ChaGheilLyrics extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cha_gheil_lyrics);
		Button full = findViewById(R.id.full);
		Button chorus = findViewById(R.id.chorus);
		final TextView replace = findViewById(R.id.replace);
		// A final array lets both anonymous listeners change shared flags; index 0 means the full
		// song is shown, index 1 the chorus, and at most one is true.
		final boolean[] toggle = {false, false};
		full.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!toggle[0]) {
					replace.setText(R.string.full_song);
					toggle[0] = true;
					// Clearing the other flag means a later press on the chorus button shows the
					// chorus instead of blanking the text.
					toggle[1] = false;
				} else {
					replace.setText("");
					toggle[0] = false;
					toggle[1] = false;
				}
			}
		});
		chorus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!toggle[1]) {
					replace.setText(R.string.chorus);
					toggle[1] = true;
					toggle[0] = false;
				} else {
					replace.setText("");
					toggle[1] = false;
					toggle[0] = false;
				}
			}
		});
	}
}
