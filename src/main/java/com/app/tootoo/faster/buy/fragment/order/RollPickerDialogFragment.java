/*
 * Shows a dialog with a NumberPicker over the given strings and reports the picked index to a
 * RollPickerDialogListener when the user confirms. show stores the activity, the strings and the
 * listener in static fields before showing the dialog, and build reads them from there. As a
 * result, every instance uses the values from the latest call to show, and build only works after
 * show has set them.
 */
package com.app.tootoo.faster.buy.fragment.order;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.NumberPicker;

import com.app.tootoo.faster.buy.utils.RollPickerDialogListener;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

/**
 * 滚动选择对话框
 */

public class RollPickerDialogFragment extends SimpleDialogFragment {
    public static String TAG = "productDel";
    public static Activity activity;
    private static String[] vauleDialog;
    /**
     * Index of the current picker row. It starts at 0, the same as setValue(0), so confirming
     * without scrolling reports 0.
     */
    private int numberNow;

    private static RollPickerDialogListener rollPickerDialogListener;



    public RollPickerDialogFragment() {

    }

    public static void setActivity(Activity activity) {
        RollPickerDialogFragment.activity = activity;
    }

    public static void setVauleDialog(String[] vauleDialog) {
        RollPickerDialogFragment.vauleDialog = vauleDialog;
    }

    public static void setRollPickerDialogListener(RollPickerDialogListener onValueChangeListener) {
        RollPickerDialogFragment.rollPickerDialogListener = onValueChangeListener;
    }

    /**
     * 显示弹出框
     *
     */
    public static void show(FragmentActivity activity, String[] vauleDialog, RollPickerDialogListener rollPickerDialogListener) {
        RollPickerDialogFragment rollPickerDialogFragment = new RollPickerDialogFragment();
        setActivity(activity);
        setVauleDialog(vauleDialog);
        setRollPickerDialogListener(rollPickerDialogListener);
        rollPickerDialogFragment.show(activity.getSupportFragmentManager(), TAG);
    }


    @Override
    public BaseDialogFragment.Builder build(BaseDialogFragment.Builder builder) {
        builder.setTitle("提示");
        NumberPicker numberPicker = new NumberPicker(activity);
        numberPicker.setDisplayedValues(vauleDialog);
        numberPicker.setMinValue(0);
        // The picker's values are indexes into vauleDialog, so three strings give the values 0, 1
        // and 2.
        numberPicker.setMaxValue(vauleDialog.length - 1);
        numberPicker.setValue(0);
        builder.setView(numberPicker);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                numberNow = newVal;
            }
        });
        builder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index, not the string. The caller looks up the text in the array it
                // passed to show.
                rollPickerDialogListener.confirmNowNumber(numberNow);
                RollPickerDialogFragment.this.dismiss();

            }
        });

        builder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RollPickerDialogFragment.this.dismiss();
            }
        });

        return builder;
    }
}
