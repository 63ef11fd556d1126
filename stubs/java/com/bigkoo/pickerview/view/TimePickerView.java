// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): shows the options as an
// android.app.DatePickerDialog and hands the confirmed date to the OnTimeSelectListener. It reopens on the
// last confirmed date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Each show builds a fresh DatePickerDialog bounded by the optional range. Confirming copies the
 * remembered Calendar, sets only year, month and day on it, stores it back and passes its Date to
 * the listener, so the time of day comes from the opening date or from when the view was made.
 */
public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
    }

    public void show() {
        final DatePickerDialog dialog = new DatePickerDialog(options.context, null,
                selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        final DatePicker picker = dialog.getDatePicker();
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        if (options.titleText != null) {
            TextView title = new TextView(options.context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    options.context.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding / 2);
            title.setText(options.titleText);
            if (options.titleSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
            }
            if (options.titleColor != 0) {
                title.setTextColor(options.titleColor);
            }
            dialog.setCustomTitle(title);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                options.submitText != null ? options.submitText : options.context.getString(android.R.string.ok),
                (d, which) -> {
                    picker.clearFocus();
                    Calendar picked = (Calendar) selected.clone();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    selected.setTimeInMillis(picked.getTimeInMillis());
                    if (options.listener != null) {
                        options.listener.onTimeSelect(picked.getTime(), picker);
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                options.cancelText != null ? options.cancelText : options.context.getString(android.R.string.cancel),
                (d, which) -> d.cancel());
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
        tint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.submitColor);
        tint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.cancelColor);
    }

    private static void tint(Button button, int color) {
        if (button != null && color != 0) {
            button.setTextColor(color);
        }
    }
}
