/*
 * Builds a title and three stacked buttons in onCreate and routes each tap to the Listener set by
 * the owner. Nothing is inflated from a layout file, so the order of the calls below is the order
 * on screen.
 */
package com.torrolin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Offers the subscriptions when the player wants to continue, built in code like PayMentUI. Each
 * button calls its Listener method and closes the dialog; the ids 1 to 3 name the buttons.
 */
public class ContinueDialog extends Dialog implements View.OnClickListener {

    public interface Listener {
        void close();

        void buyM();

        void buyY();
    }

    /**
     * Must be set before the first click, because onClick calls it without a null check.
     */
    Listener listener;

    public ContinueDialog(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Padding and margins are raw pixels, so they look smaller as screen density rises.
        rootView.setPadding(40, 40, 40, 40);

        TextView txt_title = new TextView(getContext());
        txt_title.setText("Continue playing: unlock everything");
        txt_title.setTextColor(Color.parseColor("#000000"));
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txt_title.setGravity(Gravity.CENTER_HORIZONTAL);
        rootView.addView(txt_title);

        // Call order sets the order on screen, top to bottom below the title.
        addButton(rootView, 1, "Monthly");
        addButton(rootView, 2, "Yearly");
        addButton(rootView, 3, "Close");
        setContentView(rootView);
    }

    private void addButton(LinearLayout rootView, int id, String text) {
        Button button = new Button(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 20 px above each button separates it from the view above.
        params.setMargins(0, 20, 0, 0);
        button.setLayoutParams(params);
        button.setId(id);
        button.setText(text);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackground(PayMentUI.bg_button_continue());
        button.setOnClickListener(this);
        rootView.addView(button);
    }

    @Override
    public void onClick(View view) {
        // Any id other than 1 or 2, which here can only be 3, closes.
        if (view.getId() == 1) {
            listener.buyM();
        } else if (view.getId() == 2) {
            listener.buyY();
        } else {
            listener.close();
        }
        // Dismisses after the listener returns, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }
}
