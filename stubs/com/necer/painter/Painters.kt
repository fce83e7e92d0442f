// Stand-in for NCalendar 5.x's com.necer.painter.{CalendarBackground, CalendarPainter} (yannecer
// NCalendar, not served): the background and painter types ui.calendar.CalendarView takes. Nothing
// in the project calls or implements one, so they hold no member.
package com.necer.painter

interface CalendarBackground

interface CalendarPainter
