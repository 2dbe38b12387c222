package com.tellaro.smartdoor.door;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tellaro.smartdoor.AppTest;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** What the door and card tests need beyond AppTest: list dialogs and the utility library's toasts. */
final class Screens {
    private Screens() {
    }

    /** Taps the entry with this label in the latest list dialog (pickers and action sheets). */
    static void pick(String label) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int index = Arrays.asList(shadowOf(dialog).getItems()).indexOf(label);
        if (index < 0) {
            throw new AssertionError(label + " not in " + Arrays.toString(shadowOf(dialog).getItems()));
        }
        shadowOf(dialog).clickOnItem(index);
    }

    /** The latest toast's text, also for toasts shown with their own view (com.blankj ToastUtils). */
    static String toast() {
        String text = AppTest.toast();
        Toast toast = ShadowToast.getLatestToast();
        return text != null || toast == null ? text : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }
}
