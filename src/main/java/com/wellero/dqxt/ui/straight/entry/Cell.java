package com.wellero.dqxt.ui.straight.entry;

/**
 * One cell of a submitted form: its column x and row y (both from 1), its value, and status 1 when
 * it is editable, 0 otherwise.
 */
public class Cell {
    private int x;
    private int y;
    private String value;
    private int status;

    /**
     * Values are stored as given; x, y and status are not range-checked.
     */
    public Cell(int x, int y, String value, int status) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.status = status;
    }
}
