package com.zenvafen.helper.example;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.AppLaunchCount;
import com.zenvafen.helper.AppUpdateDialog;
import com.zenvafen.helper.R;
import com.zenvafen.helper.UnlockDictionaryDialog;

/**
 * Example host of the helper library: counts the launch, and shows each dialog from a button the way a
 * calling app does, implementing the listeners the dialogs ask their host for.
 */
public class HelperExampleActivity extends AppCompatActivity implements
        AppUpdateDialog.AppUpdateDialogListener,
        UnlockDictionaryDialog.UnlockDictionaryDialogListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLaunchCount.init(this);
        AppLaunchCount.getInstance().increaseLaunchCount();
        AppLaunchCount.getInstance().increaseLaunchDay();

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        addButton(buttons, "Update", () -> showUpdate(false));
        addButton(buttons, "Forced update", () -> showUpdate(true));
        addButton(buttons, "Unlock dictionary", this::showUnlockDictionary);
        setContentView(buttons);
    }

    private void addButton(LinearLayout buttons, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        buttons.addView(button);
    }

    public void showUpdate(boolean forceUpdate) {
        AppUpdateDialog.create(R.mipmap.ic_launcher, DialogStyle.PRIRIDEX, true, forceUpdate)
                .show(getSupportFragmentManager(), AppUpdateDialog.TAG);
    }

    public void showUnlockDictionary() {
        UnlockDictionaryDialog.create(getString(R.string.app_name), DialogStyle.TRANSLATE_VOICE)
                .show(getSupportFragmentManager(), UnlockDictionaryDialog.TAG);
    }

    @Override
    public void onPositiveAppUpdateDialog(boolean forceUpdate) {
        Toast.makeText(this, forceUpdate ? "Update required" : "Update", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPositiveUnlockDictionaryDialog() {
        Toast.makeText(this, "Unlock", Toast.LENGTH_SHORT).show();
    }
}
