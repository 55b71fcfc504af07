package com.jalsatra.flank;

/** Ids of the binding variables of this app's layouts. */
public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 1;

    public static final int viewMode = 2;

    public static final int viewModel = 3;
}
