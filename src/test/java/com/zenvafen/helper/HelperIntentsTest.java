/*
 * Drives the example host activity under Robolectric and checks each intent it starts. The
 * contact, website and privacy buttons each go through a chooser, and the wrapped intent must
 * carry the expected mailto address or URL. The store button starts a market link directly. A
 * shared sound file must arrive as a content URI from the app's provider, and a curiosity fact row
 * must show and share its text. Every check pops the next started activity from the shadow's
 * queue, so assertions have to follow the clicks in the order the intents were started.
 */
package com.zenvafen.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.helper.curiosity.Curiosity;
import com.zenvafen.helper.example.HelperExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Helper's intents, the sharing through FileProvider and the curiosity facts, from the example host. */
@RunWith(RobolectricTestRunner.class)
public class HelperIntentsTest {

    /**
     * Takes exactly one intent off the started-activity queue, requires it to be a chooser and
     * returns the intent it wraps. Called with nothing started, the null chooser makes getAction
     * throw a NullPointerException.
     */
    private static Intent chosen(HelperExampleActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Assumes the first child of the content view is a LinearLayout holding the buttons and, last,
     * the fact list; any other layout makes this cast throw.
     */
    private static LinearLayout buttons(HelperExampleActivity activity) {
        return (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Clicks only the first Button whose text equals the label exactly and then returns. Views
     * that aren't Buttons are skipped, and a label that isn't found fails the test with that label
     * in the message.
     */
    private static void click(HelperExampleActivity activity, String text) {
        LinearLayout root = buttons(activity);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button && text.equals(((Button) root.getChildAt(i)).getText().toString())) {
                root.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void contactWebsiteAndPrivacyLinksOpenTheirIntents() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);

        click(activity, "Contact us");
        Intent mail = chosen(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.zenvafen_contact_us), mail.getDataString());
        // The mail body is checked only for the word Device, not for its full text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Device"));

        click(activity, "Website");
        assertEquals(activity.getString(R.string.zenvafen_website_url), chosen(activity).getDataString());
        click(activity, "Privacy policy");
        assertEquals(activity.getString(R.string.zenvafen_privacy_policy_url), chosen(activity).getDataString());

        // The store link is started without a chooser, so the raw next intent is read here instead
        // of going through chosen.
        click(activity, "Human translator");
        assertEquals("market://details?id=" + Constant.PackageName.HUMAN_TRANSLATOR,
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSoundFileIsSharedThroughTheAppsFileProvider() throws Exception {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        // The file goes where FilesUtil resolves the sounds folder; mkdirs is needed because that
        // folder doesn't exist in a fresh test app.
        File sound = FilesUtil.getFile(activity, "sounds", "word.mp3");
        sound.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(sound)) {
            out.write(new byte[]{1, 2, 3});
        }

        activity.shareSound(sound);

        // The stream extra must be a content URI whose authority is the package name plus
        // .provider. Opening it through the content resolver and finding the 3 bytes written above
        // shows the URI maps back to that same file.
        Uri uri = chosen(activity).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        assertEquals(3, activity.getContentResolver().openInputStream(uri).available());
    }

    @Test
    public void curiosityFactsShowAndShareTheirText() {
        HelperExampleActivity activity = Robolectric.setupActivity(HelperExampleActivity.class);
        LinearLayout root = buttons(activity);
        RecyclerView facts = (RecyclerView) root.getChildAt(root.getChildCount() - 1);
        // The list is measured and laid out by hand at 1000 by 3000 pixels so the RecyclerView
        // binds its rows; without this, findViewHolderForAdapterPosition would find no holder.
        facts.measure(0, 0);
        facts.layout(0, 0, 1000, 3000);

        assertEquals(Curiosity.length(), facts.getAdapter().getItemCount());
        View first = facts.findViewHolderForAdapterPosition(0).itemView;
        String fact = activity.getString(Curiosity.getCuriosity(0).getFactResId());
        // The row shows the fact between curly quotes, while the share intent below must carry the
        // bare text.
        assertEquals("“" + fact + "”", ((TextView) first.findViewById(R.id.item_fact_textView_fact)).getText().toString());
        first.findViewById(R.id.item_fact_imageButton_share).performClick();
        assertEquals(fact, chosen(activity).getStringExtra(Intent.EXTRA_TEXT));
    }
}
