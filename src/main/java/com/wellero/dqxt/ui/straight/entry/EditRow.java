/*
 * Wraps the cells of one table row; StraightEditAdapter takes its column count from the first
 * row's cells.
 */
package com.wellero.dqxt.ui.straight.entry;

import java.util.List;

public class EditRow {
    private List<EditCell> cells;

    public EditRow(List<EditCell> cells) {
        this.cells = cells;
    }

    public List<EditCell> getCells() {
        return cells;
    }

    public void setCells(List<EditCell> cells) {
        this.cells = cells;
    }
}
