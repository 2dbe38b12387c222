// Stand-in for Bigkoo AlertView (not served): item callback, position -1 is the cancel entry.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
