// Stand-in for NCalendar 5.x's com.necer.listener.{DisableDateClickListener,
// OnCalendarMultipleChangedListener, OnCalendarScrollingListener, OnCalendarStateChangedListener}
// (yannecer NCalendar, not served): the listener types ui.calendar.CalendarView takes. Nothing in
// the project calls or implements one, so they hold no callback.
package com.necer.listener

interface DisableDateClickListener

interface OnCalendarMultipleChangedListener

interface OnCalendarScrollingListener

interface OnCalendarStateChangedListener
