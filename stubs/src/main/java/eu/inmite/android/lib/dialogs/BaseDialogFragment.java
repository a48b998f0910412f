// Stand-in for android-styled-dialogs 1.x (eu.inmite, not served): a support DialogFragment whose
// content (title, message, custom view, buttons) is built in code by its Builder.
package eu.inmite.android.lib.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseDialogFragment extends DialogFragment {

    private Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        if (args != null) {
            dialog.setCanceledOnTouchOutside(args.getBoolean(BaseDialogBuilder.ARG_CANCELABLE_ON_TOUCH_OUTSIDE, true));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        builder = build(new Builder(this, getActivity(), inflater, container));
        return builder.create();
    }

    protected abstract Builder build(Builder initialBuilder);

    /** The buttons of the shown dialog, or null when it has none of that kind. */
    protected Button getPositiveButton() {
        return builder == null ? null : builder.positiveButton;
    }

    protected Button getNegativeButton() {
        return builder == null ? null : builder.negativeButton;
    }

    protected Button getNeutralButton() {
        return builder == null ? null : builder.neutralButton;
    }

    public static class Builder {

        private final Context context;
        private final LayoutInflater inflater;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private View.OnClickListener positiveListener;
        private CharSequence negativeText;
        private View.OnClickListener negativeListener;
        private CharSequence neutralText;
        private View.OnClickListener neutralListener;
        private Button positiveButton;
        private Button negativeButton;
        private Button neutralButton;

        public Builder(DialogFragment dialogFragment, Context context, LayoutInflater inflater, ViewGroup container) {
            this.context = context;
            this.inflater = inflater;
        }

        public LayoutInflater getLayoutInflater() {
            return inflater;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(int textId, View.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, View.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, View.OnClickListener listener) {
            return setNeutralButton(context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, View.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        /** Title, message, custom view, then the buttons (negative, neutral, positive) in a row. */
        public View create() {
            // The real styled-dialogs library inflates its dialog parts from layouts and styles
            // them from the theme; this stub instead builds plain views in code, with fixed 16dp
            // padding, a 280dp minimum width and an 18sp title.
            int pad = dp(16);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setMinimumWidth(dp(280));
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setPadding(pad, pad, pad, pad / 2);
                content.addView(titleView);
            }
            if (!TextUtils.isEmpty(message)) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setPadding(pad, pad / 2, pad, pad / 2);
                content.addView(messageView);
            }
            if (view != null) {
                content.addView(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            negativeButton = addButton(buttons, negativeText, negativeListener);
            neutralButton = addButton(buttons, neutralText, neutralListener);
            positiveButton = addButton(buttons, positiveText, positiveListener);
            if (buttons.getChildCount() > 0) {
                content.addView(buttons, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return content;
        }

        private Button addButton(LinearLayout row, CharSequence text, View.OnClickListener listener) {
            if (text == null) {
                return null;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(listener);
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return button;
        }

        private int dp(int value) {
            return (int) (value * context.getResources().getDisplayMetrics().density);
        }
    }
}
