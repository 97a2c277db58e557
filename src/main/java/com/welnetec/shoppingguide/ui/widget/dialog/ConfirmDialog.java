/*
 * Dialog with a message above a row of two equal-width buttons, negative on the left and positive
 * on the right, built in code by its nested builder. The builder collects the message, button
 * texts and listeners. create then lays out the views and stores them in the dialog's fields so
 * the getters can reach them. Each button calls its listener, if set, with the dialog and
 * DialogInterface.BUTTON_NEGATIVE or BUTTON_POSITIVE, and then dismisses the dialog.
 */
package com.welnetec.shoppingguide.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：一段提示，取消、确定两个按钮
 */
public class ConfirmDialog extends Dialog {
    /**
     * These stay null unless the builder's create fills them, so a dialog made with the
     * constructor alone returns null from the getters.
     */
    private TextView messageView;
    private Button positiveButton;
    private Button negativeButton;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getPositiveButton() {
        return positiveButton;
    }

    public Button getNegativeButton() {
        return negativeButton;
    }

    /**
     * Each setter returns the builder so calls can be chained. Nothing is built until create.
     */
    public static class ConfirmDialogBuilder {
        private final Context context;
        private CharSequence message;
        private String positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public ConfirmDialog create() {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            // 16dp of padding in pixels, e.g. 48px at density 3.0.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            dialog.messageView = new TextView(context);
            // An unset message is null here, which the TextView shows as empty.
            dialog.messageView.setText(message);
            root.addView(dialog.messageView);
            LinearLayout buttons = new LinearLayout(context);
            // Negative is added to the row first, so it sits to the left of positive.
            dialog.negativeButton = makeButton(dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.positiveButton = makeButton(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            // -2 is WRAP_CONTENT for height. Width 0 with weight 1 gives each button half the row.
            buttons.addView(dialog.negativeButton, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(dialog.positiveButton, new LinearLayout.LayoutParams(0, -2, 1));
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        // 按钮点击时回调 (dialog, which)，然后关闭对话框
        private Button makeButton(final ConfirmDialog dialog, String text,
                                  final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs whether or not a listener was set, so a button without a
                    // listener still closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
            return button;
        }
    }
}
