// Stand-in for the com.tooltip library's Tooltip, which no registry here serves. DailyCalendar only
// declares a field of it, so the class is empty.
package com.tooltip;

public class Tooltip {
}
