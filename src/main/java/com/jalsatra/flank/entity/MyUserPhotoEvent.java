/*
 * Pairs a list of MyPhototModel items with a position; both are fixed in the constructor, though
 * the list is shared, not copied.
 */
package com.jalsatra.flank.entity;

import java.io.Serializable;
import java.util.List;

public class MyUserPhotoEvent implements Serializable {
    private List<MyPhototModel> data;
    private int pos;

    public MyUserPhotoEvent(List<MyPhototModel> data, int pos) {
        this.data = data;
        this.pos = pos;
    }

    public List<MyPhototModel> getData() {
        return data;
    }

    public int getPos() {
        return pos;
    }


}
