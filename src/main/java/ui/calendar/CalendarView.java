/*
 * Contract for a calendar view that combines the shared setters of CalendarAttributes with ones
 * that only make sense for a combined month and week view. The @Override declarations restate
 * inherited setters. The others add control over calendar state and stretching, scroll and
 * state-change listeners, separate month and week backgrounds, and holding the week view. Nothing
 * here fixes an order of calls.
 */
package ui.calendar;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;

import com.necer.listener.DisableDateClickListener;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;

import com.necer.painter.CalendarAdapter;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import java.util.List;

/**
 * 同时继承月份周视图属将有的公共属性和方法
 */
public interface CalendarView extends CalendarAttributes {
    /**
     * Added by this interface and not present in CalendarAttributes; sets which calendar state the
     * combined view is in.
     */
    void setCalendarState(CalendarState calendarState);

    void setStretchCalendarEnable(boolean stretchCalendarEnable);

    @Override
    void setLastNextMonthClickEnable(boolean lastNextMonthClickEnable);

    /**
     * Declared only here, so views that implement just CalendarAttributes get no scrolling
     * callbacks.
     */
    void setOnCalendarScrollingListener(OnCalendarScrollingListener onCalendarScrollingListener);

    @Override
    void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener);

    @Override
    void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener multipleChangedListener);

    @Override
    void setOnClickDisableDateListener(DisableDateClickListener disableDateClickListener);

    /**
     * Registers a listener for changes of calendar state, the same state that setCalendarState
     * assigns directly.
     */
    void setOnCalendarStateChangedListener(
            OnCalendarStateChangedListener onCalendarStateChangedListener);

    @Override
    void setScrollEnable(boolean scrollEnable);

    @Override
    void setInitializeDate(String initializeDate);

    @Override
    void setCheckMode(CheckModel checkModel);

    @Override
    void setCalendarBackground(CalendarBackground calendarBackground)
            throws IllegalAccessException;

    /**
     * Sets the month view's background by itself, with no checked exception, unlike the shared
     * setCalendarBackground.
     */
    void setMonthCalendarBackground(CalendarBackground monthCalendarBackground);

    /**
     * Counterpart of the month background setter for the week view.
     */
    void setWeekCalendarBackground(CalendarBackground weekCalendarBackground);

    @Override
    void setCalendarPainter(CalendarPainter calendarPainter);

    void setWeekHoldEnable(boolean weekHoldEnable);

    @Override
    void setCalendarAdapter(CalendarAdapter calendarAdapter);

    /**
     * Takes a raw List, so the element type is not checked at compile time.
     */
    @Override
    void setCheckedDates(List checkedDates);

    @Override
    void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate);
}
