/*
 * Reads the generated DataBinderMapperImpl's private layout table by reflection. For each layout
 * id in it, the test inflates the layout under the app theme and checks that the result is an
 * instance of the binding class derived from the layout's resource name. Failures, including
 * exceptions and errors thrown while inflating or looking up the class, go into one list, so a
 * single run reports every broken layout.
 */
package com.tellaro.smartdoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the app's binder mapper knows inflates through DataBindingUtil into its own binding class. */
public class LayoutsTest extends AppTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        field.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) field.get(null);
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            StringBuilder type = new StringBuilder("com.tellaro.smartdoor.databinding.");
            // Each underscore-separated word is capitalised and joined, so a layout named
            // item_door_row maps to ItemDoorRowBinding.
            for (String word : name.split("_")) {
                type.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), new FrameLayout(context), false);
                if (!Class.forName(type + "Binding").isInstance(binding)) {
                    failures.add(name + " -> " + (binding == null ? null : binding.getClass().getSimpleName()));
                }
            } catch (Exception | Error e) {
                failures.add(name + " -> " + e);
            }
        }
        // Keeps an empty table from passing the check vacuously.
        assertTrue(layouts.size() > 0);
        // Comparing with an empty string puts every failing layout into the assertion message.
        assertEquals("", String.join("\n", failures));
    }
}
