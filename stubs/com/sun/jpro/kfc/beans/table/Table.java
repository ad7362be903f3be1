package com.sun.jpro.kfc.beans.table;

import java.awt.BorderLayout;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * Stand-in for the builder's table: rows of cells under column labels, one line of a list a row.
 * Selecting a row posts an old-model LIST_SELECT event whose target is the table.
 */
public class Table extends Panel implements ItemListener {
    private Label header = new Label();
    private List list;
    private String[] labels = new String[0];
    private int[] widths = new int[0];

    public Table(int visibleRows) {
        list = new List(visibleRows);
        setLayout(new BorderLayout());
        setFont(new Font("Monospaced", Font.PLAIN, 12));
        add("North", header);
        add("Center", list);
        list.addItemListener(this);
    }

    public void setNumColumns(int n) {
        labels = new String[n];
        widths = new int[n];
    }

    /** The list shows its scrollbars as its rows need them. */
    public void showHorizontalScrollbar(boolean show) {
    }

    public void showVerticalScrollbar(boolean show) {
    }

    public void setMultipleSelections(boolean multiple) {
        list.setMultipleMode(multiple);
    }

    /** The columns keep the widths they are given. */
    public void setColumnsResizable(boolean resizable) {
    }

    public void setColumnLabel(int col, String label) {
        labels[col] = label;
        header.setText(line(labels));
    }

    public void setColumnWidthInChars(int col, int chars) {
        widths[col] = chars;
        header.setText(line(labels));
    }

    /** Adds a row of the cells in row, which the caller may then reuse. */
    public void addRow(Vector row) {
        list.add(line(row.toArray()));
    }

    public void deleteRow(int row) {
        list.remove(row);
    }

    public int getNumRows() {
        return list.getItemCount();
    }

    /** The selected row, or -1 for none. */
    public int getSelectedIndex() {
        return list.getSelectedIndex();
    }

    /** Scrolls to the row; past the last row, to the last row. */
    public void makeRowVisible(int row) {
        list.makeVisible(Math.min(row, list.getItemCount() - 1));
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            postEvent(new Event(this, Event.LIST_SELECT, e.getItem()));
        }
    }

    /** The cells, each padded to its column's width. */
    private String line(Object[] cells) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < cells.length; i++) {
            String cell = cells[i] == null ? "" : cells[i].toString();
            s.append(cell);
            for (int n = cell.length(); n <= widths[i]; n++) {
                s.append(' ');
            }
        }
        return s.toString();
    }
}
