package com.jalsatra.flank.entity;

import java.util.List;

/**
 * One page of a feed; callers read the items directly from content.
 */
public class ContentModel<T> {

    public List<T> content;

    public List<T> getContent() {
        return content;
    }
}
