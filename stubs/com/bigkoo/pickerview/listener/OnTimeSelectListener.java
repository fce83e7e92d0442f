// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener (Bigkoo/contrarywind, not
// served): told of the time chosen when the picker's data is returned.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
