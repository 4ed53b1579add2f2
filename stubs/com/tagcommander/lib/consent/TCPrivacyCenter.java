// Replacement for the TagCommander consent SDK's privacy centre screen (com.tagcommander.lib.consent):
// a plain screen with one button to accept all categories and one to refuse them all.
package com.tagcommander.lib.consent;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class TCPrivacyCenter extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(button("Accept all", true));
        layout.addView(button("Refuse all", false));
        setContentView(layout);
    }

    private Button button(String text, boolean accept) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (accept) {
                TCConsent.getInstance().acceptAllConsent();
            } else {
                TCConsent.getInstance().refuseAllConsent();
            }
            finish();
        });
        return button;
    }
}
