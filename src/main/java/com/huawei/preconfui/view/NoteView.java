/*
 * Extends AttendeeView to show one NoteResponse.ResponseBean or an empty state, read the note text
 * back and finish the screen.
 */
package com.huawei.preconfui.view;

import com.huawei.preconfui.model.NoteResponse;

public interface NoteView
        extends AttendeeView
{
    void showNoteDetail(NoteResponse.ResponseBean paramResponseBean);

    void showNoteEmpty();

    void finish();

    String getNoteContent();
}
