package com.tellaro.smartdoor.door;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellaro.smartdoor.AppTest;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the door and card tests need beyond AppTest: list dialogs and the utility library's toasts. */
final class Screens {
    private Screens() {
    }

    /** Taps the entry with this label in the latest list dialog (pickers, action sheets, day lists) once it shows. */
    static void pick(String label) {
        int[] index = {-1};
        ListView[] list = new ListView[1];
        AppTest.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            list[0] = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                    : dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : null;
            for (int i = 0; list[0] != null && dialog.isShowing() && i < list[0].getAdapter().getCount(); i++) {
                if (label.equals(String.valueOf(list[0].getAdapter().getItem(i)))) {
                    index[0] = i;
                }
            }
            return index[0] >= 0;
        });
        list[0].performItemClick(list[0].getAdapter().getView(index[0], null, list[0]), index[0], index[0]);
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
