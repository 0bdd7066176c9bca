/*
 * Read-only column record filled by Gson; select is the only field the app writes, through
 * setSelect.
 */
package com.rennedex.vellenia.entities;

/**
 * One content column (栏目). select marks the highlighted row in column lists and reads false
 * until set.
 */
public class ColumnVO {
    private String id;
    private String name;
    private String nameCode;
    private String columnName;
    private String idCmsColumn;
    private String resourceUrl;
    private String docUrl;
    private String imgUrl;
    /**
     * An int that reads 0 when the server leaves it out.
     */
    private int unReadFlag;
    /**
     * Neither final nor transient, so Gson also reads select from the JSON and writes it back out
     * whenever the object is serialized.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getIdCmsColumn() {
        return idCmsColumn;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getUnReadFlag() {
        return unReadFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
