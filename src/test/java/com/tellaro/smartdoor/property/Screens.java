/*
 * Test helpers that act on the property-management screens under Robolectric: they find a menu row
 * by its shown text, fill in and confirm the latest input dialog, and build backend JSON rows,
 * keeping no state of their own.
 */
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

    /**
     * Returns the first row, in list order, whose text observable equals the given text; if no row
     * matches, the test fails with an AssertionError naming that text.
     */
    static CommonSingleLineViewModel row(CommonSingleLineModel menu, String text) {
        return menu.observableList.stream().filter(r -> text.equals(r.text.get())).findFirst()
                .orElseThrow(() -> new AssertionError("no row " + text));
    }

    /** Types into the input dialog on screen and confirms it. */
    static void type(String text) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchTextView)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work so that the click's effects are done before the test
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A backend row from field, value pairs. */
    static JsonObject record(String... fieldsAndValues) {
        JsonObject row = new JsonObject();
        // Reads the arguments as pairs, so record("id", "7") gives {"id":"7"}; an odd count throws
        // ArrayIndexOutOfBoundsException, and a repeated field keeps its last value.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }
}
