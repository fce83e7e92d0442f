// Stand-in for NCalendar 5.x's com.necer.calendar.Miui10Calendar (not served): here just the month
// calendar of BaseCalendar, without the fold into a week view.
package com.necer.calendar

import android.content.Context
import android.util.AttributeSet

class Miui10Calendar(context: Context, attrs: AttributeSet? = null) : BaseCalendar(context, attrs)
