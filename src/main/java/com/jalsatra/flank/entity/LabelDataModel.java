package com.jalsatra.flank.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The labels a member can pick for the partner they expect.
 */
public class LabelDataModel implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One label; sel is the selection in the dialog, not server data.
     */
    public static class RecordsBean implements Serializable {

        private String labelName;
        private boolean sel;

        public String getLabelName() {
            return labelName;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
