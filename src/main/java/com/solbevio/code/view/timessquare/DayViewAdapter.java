/*
 * Single-method callback that is handed a CalendarCellView parent for building a cell view.
 */
package com.solbevio.code.view.timessquare;

public interface DayViewAdapter {
  void makeCellView(CalendarCellView parent);
}
