package com.huawei.hwmconf.presentation.model;

/**
 * How the gallery pages of the meeting lay out their participants: columns and rows of tiles per page.
 */
public class GalleryVideoMode {
    /** Four tiles a page, two by two. */
    public static final GalleryVideoMode GALLERY_2X2 = new GalleryVideoMode(2, 2);

    private final int columns;

    private final int rows;

    public GalleryVideoMode(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public int getColumns() {
        return columns;
    }

    public int getPageSize() {
        return columns * rows;
    }
}
