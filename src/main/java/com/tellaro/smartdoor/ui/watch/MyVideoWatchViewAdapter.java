package com.tellaro.smartdoor.ui.watch;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter of the public monitor list, typed to its rows.
 */
public class MyVideoWatchViewAdapter extends BindingRecyclerViewAdapter<VideoWatchViewModel> {
}
