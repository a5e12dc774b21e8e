package com.wellero.dqxt.ui.straight.entry;

/**
 * One cell of the edit table: its text, whether it may be edited, and whether it is a header cell.
 */
public class EditCell {
    private String content;
    private boolean edit;
    private boolean head;

    /**
     * A body cell: head defaults to false.
     */
    public EditCell(String content, boolean edit) {
        this(content, edit, false);
    }

    public EditCell(String content, boolean edit, boolean head) {
        this.content = content;
        this.edit = edit;
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    /**
     * Only the text changes after construction; edit and head stay as constructed.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isHead() {
        return head;
    }
}
