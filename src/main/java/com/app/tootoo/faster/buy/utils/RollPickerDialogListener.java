/*
 * A single-method callback that hands back the chosen position, not the value.
 */
package com.app.tootoo.faster.buy.utils;

/**
 * 滚动选择对话框确认时返回所选下标。
 */
public interface RollPickerDialogListener {
	void confirmNowNumber(int index);
}
