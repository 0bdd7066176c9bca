/*
 * Request body pairing an EntityReq filter with a PageableReq page window, plus flat size,
 * current, columnType and isLastPage fields. Each constructor creates a fresh PageableReq and,
 * depending on its arguments, an EntityReq built from a String, Long or int id, sometimes with a
 * fixed page size. The flat size and current fields are separate from the ones inside pageable,
 * and no constructor changes them.
 */
package com.rennedex.vellenia.base.network;

public class CommonPageableReq {

    /**
     * entity : {"docId":"1620125757374070784"}
     * pageable : {"size":1,"current":1}
     */
    public boolean isLastPage;
    /**
     * Initialised here so the no-argument and paging-only constructors still send an empty entity.
     */
    public EntityReq entity=new EntityReq();
    public PageableReq pageable;
    public int columnType;
    public int size = 10;
    public int current = 1;

    public CommonPageableReq() {
        this.pageable = new PageableReq();
    }

    public CommonPageableReq(String docId) {
        this.entity=new EntityReq(docId);
        this.pageable = new PageableReq();
    }

    public CommonPageableReq(Long id) {
        this.entity=new EntityReq(id);
        this.pageable = new PageableReq();
        // A Long id asks for a single item: new CommonPageableReq(7L) gives pageable.size 1.
        this.pageable.size = 1;
    }

    public CommonPageableReq(int id){
        this.entity=new EntityReq(id);
        this.pageable = new PageableReq();
    }

    public CommonPageableReq(String idCmsDoc,Long id){
        this.entity=new EntityReq();
        this.entity.setIdCmsDoc(idCmsDoc);
        this.pageable = new PageableReq();
        // Sets a page size of 1000 for this lookup.
        this.pageable.setSize(1000);
    }

    public CommonPageableReq(int size, int current){
        this.pageable = new PageableReq();
        this.pageable.size = size;
        this.pageable.current = current;
    }

    public CommonPageableReq(String docId,int size) {
        this.entity=new EntityReq();
        // Sets the filter through setDocId, with the caller's page size.
        this.entity.setDocId(docId);
        this.pageable = new PageableReq();
        this.pageable.setSize(size);
    }

    public CommonPageableReq(Long id, int size) {
        this.entity=new EntityReq(id);
        this.pageable = new PageableReq();
        this.pageable.size = size;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public EntityReq getEntity() {
        return entity;
    }

    public void setEntity(EntityReq entity) {
        this.entity = entity;
    }

    public PageableReq getPageable() {
        return pageable;
    }

    public void setPageable(PageableReq pageable) {
        this.pageable = pageable;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
