package com.solbevio.code.view.timessquare;

import java.util.Date;

/**
 * Implement this to decorate one or more cells in the calendar.
 */
public interface CalendarCellDecorator {
  /**
   * Receives a cell view and a date, so the decoration can vary by date.
   */
  void decorate(CalendarCellView cellView, Date date);
}
