/*
 * Declares the setters a calendar widget offers for its behaviour, its drawing and its listeners,
 * using types from the necer calendar library. It holds no state; each implementer decides how
 * every value is applied.
 */
package ui.calendar;

import com.necer.enumeration.CheckModel;
import com.necer.listener.DisableDateClickListener;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarAdapter;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import java.util.List;

/**
 * The settings every calendar view takes; {@link CalendarView} adds the month/week ones.
 */
public interface CalendarAttributes {
    void setLastNextMonthClickEnable(boolean lastNextMonthClickEnable);

    void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener);

    void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener multipleChangedListener);

    void setOnClickDisableDateListener(DisableDateClickListener disableDateClickListener);

    void setScrollEnable(boolean scrollEnable);

    void setInitializeDate(String initializeDate);

    void setCheckMode(CheckModel checkModel);

    /**
     * Implementations may throw IllegalAccessException when applying a background, so callers must
     * handle or declare it.
     */
    void setCalendarBackground(CalendarBackground calendarBackground) throws IllegalAccessException;

    void setCalendarPainter(CalendarPainter calendarPainter);

    void setCalendarAdapter(CalendarAdapter calendarAdapter);

    /**
     * The list is a raw type, so the element type is left to each implementation.
     */
    void setCheckedDates(List checkedDates);

    void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate);
}
