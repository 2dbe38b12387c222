package com.tellaro.smartdoor.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** What the property-management tests do on screen: menu rows, action sheets, input dialogs, toasts. */
final class Screens {
    private Screens() {
    }

    static CommonSingleLineViewModel row(CommonSingleLineModel menu, String text) {
        return menu.observableList.stream().filter(r -> text.equals(r.text.get())).findFirst()
                .orElseThrow(() -> new AssertionError("no row " + text));
    }

    /** Picks the named entry of the action sheet on screen, once a sheet holding it shows (sheets from the network come later). */
    static void pick(String label) {
        AppTest.waitFor(() -> index(label) >= 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index(label));
    }

    private static int index(String label) {
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        return sheet == null || !sheet.isShowing() || sheet.getListView() == null ? -1 : Arrays.asList(shadowOf(sheet).getItems()).indexOf(label);
    }

    /** Types into the input dialog on screen and confirms it. */
    static void type(String text) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchTextView)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text, also for the utility library's toasts, which carry it in their own view. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A backend row from field, value pairs. */
    static JsonObject record(String... fieldsAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }
}
