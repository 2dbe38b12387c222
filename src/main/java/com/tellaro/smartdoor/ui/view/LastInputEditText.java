/*
 * Hooks the selection callback of an AppCompatEditText and moves a lone caret back to the end of
 * the text.
 */
package com.tellaro.smartdoor.ui.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 光标始终停在文字末尾的输入框（选中一段文字时不干预）。
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        // The length check ends the recursion: setSelection calls this method again with the caret
        // at the end, which then passes through. For example, a tap at index 2 of "abcd" moves the
        // caret to 4.
        if (text != null && selStart == selEnd && selEnd != text.length()) {
            setSelection(text.length());
        }
    }
}
