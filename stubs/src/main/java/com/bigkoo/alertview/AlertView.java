// Stand-in for Bigkoo AlertView (not served): an action sheet built on android.app.AlertDialog.
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style { ActionSheet }

    private final AlertDialog dialog;

    /** Items are the destructive entries followed by the others; a click reports its index there, cancel reports -1. */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener listener) {
        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        // The message and the style are not used here, so the message is never shown, unlike
        // AlertView, which shows it under the title.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    if (listener != null) listener.onItemClick(this, which);
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onItemClick(this, -1);
                });
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, which) -> {
                if (listener != null) listener.onItemClick(this, -1);
            });
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private Context context;
        private Style style;
        private String title, message, cancelText;
        private String[] destructive, others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) { this.context = context; return this; }

        public Builder setStyle(Style style) { this.style = style; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setMessage(String message) { this.message = message; return this; }

        public Builder setCancelText(String cancelText) { this.cancelText = cancelText; return this; }

        public Builder setDestructive(String[] destructive) { this.destructive = destructive; return this; }

        public Builder setOthers(String[] others) { this.others = others; return this; }

        public Builder setOnItemClickListener(OnItemClickListener listener) { this.onItemClickListener = listener; return this; }

        public AlertView build() {
            return new AlertView(title, message, cancelText, destructive, others, context, style, onItemClickListener);
        }
    }
}
