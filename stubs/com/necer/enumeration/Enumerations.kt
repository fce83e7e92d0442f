// Stand-in for NCalendar 5.x's com.necer.enumeration.{CheckModel, DateChangeBehavior, CalendarState}
// (yannecer NCalendar, not served).
package com.necer.enumeration

/** How dates get checked: here only one date, and none until the user clicks one. */
enum class CheckModel { SINGLE_DEFAULT_UNCHECKED }

/** Why the calendar reports a date change: a click on a day, a swipe to another page, a call. */
enum class DateChangeBehavior { CLICK, PAGE, API }

/** Month or week view (the stand-in calendar shows months only). */
enum class CalendarState { MONTH, WEEK }
