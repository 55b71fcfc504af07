package com.jalsatra.flank.expand.weight.wheelview;

/**
 * One entry of a wheel: the text it shows.
 */
public class WheelItem {

    private final String label;

    public WheelItem(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
