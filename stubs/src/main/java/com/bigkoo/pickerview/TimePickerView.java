// Stand-in for Android-PickerView's TimePickerView (com.bigkoo, not served): a dialog with the
// platform's date (and, for the types with hours, time) picker; "确定" reports the picked time to
// the OnTimeSelectListener, and every close reports to the OnDismissListener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Dialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnTimeSelectListener timeSelectListener;
    private OnDismissListener dismissListener;

    public TimePickerView(Context context, Type type) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeSelect(getTime());
                }
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        datePicker = new DatePicker(context);
        // The platform DatePicker cannot hide single fields, so YEAR_MONTH still shows the day and
        // MONTH_DAY_HOUR_MIN still shows the year, and getTime uses them; the library's wheels
        // leave those fields out.
        datePicker.setVisibility(type == Type.HOURS_MINS ? View.GONE : View.VISIBLE);
        content.addView(datePicker);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        boolean withTime = type == Type.ALL || type == Type.HOURS_MINS || type == Type.MONTH_DAY_HOUR_MIN;
        timePicker.setVisibility(withTime ? View.VISIBLE : View.GONE);
        content.addView(timePicker);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(TimePickerView.this);
                }
            }
        });
    }

    /** Years the picker offers, from January 1st of the first to December 31st of the last. */
    public void setRange(int startYear, int endYear) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(endYear, Calendar.DECEMBER, 31);
        datePicker.setMaxDate(c.getTimeInMillis());
        c.set(startYear, Calendar.JANUARY, 1);
        datePicker.setMinDate(c.getTimeInMillis());
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTime(date);
        }
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getVisibility() == View.VISIBLE ? timePicker.getHour() : 0,
                timePicker.getVisibility() == View.VISIBLE ? timePicker.getMinute() : 0);
        return c.getTime();
    }

    /** Whether the wheels wrap around; the platform pickers keep their own behaviour. */
    public void setCyclic(boolean cyclic) {
    }

    /** Whether a tap outside (or back) closes the picker. */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
