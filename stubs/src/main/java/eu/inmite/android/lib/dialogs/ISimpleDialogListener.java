// Stand-in for android-styled-dialogs 1.x (eu.inmite, not served): what the buttons of a
// SimpleDialogFragment call on its target fragment or activity.
package eu.inmite.android.lib.dialogs;

public interface ISimpleDialogListener {
    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);
}
