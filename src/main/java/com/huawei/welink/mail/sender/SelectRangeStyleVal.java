package com.huawei.welink.mail.sender;

/**
 * The style at the editor's selection, as the editor reports it (JSON): bold, italic, underline, text and
 * highlight colour, font size (font_size1 as set, font_size2 as computed in px).
 */
public class SelectRangeStyleVal {
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public String color;
    public String hiliteColor;
    public String font_size1;
    public String font_size2;
}
