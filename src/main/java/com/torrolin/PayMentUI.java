/*
 * Builds a full-screen purchase offer entirely in code and sends taps on the plan tiles or the
 * Continue button to a BaseInappPurchase object as integer product indexes. onCreate picks one of
 * two layout builders by screen height. That builder loads fonts and images from the assets
 * folder, wires the click listeners and calls setContentView; only after it finishes does onCreate
 * create the purchase object the listeners use. Both builders produce the same view tree with the
 * same ids 1 to 10 and differ only in dp sizes, margins and text sizes, which size() converts to
 * pixels. The static helpers return fresh rounded backgrounds for tiles, badges and the Continue
 * button, and back presses are swallowed, so the close icon that finishes this screen and starts
 * MainLooney is the exit this code offers.
 */
package com.torrolin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rabbitsubwaypro.rabbitrushloonytoonesdash21.MainLooney;

import java.util.Random;

import vpay.BaseInappPurchase;

/**
 * Activity whose view fields are filled by init1x or init2x during onCreate, while pur is filled
 * right after the builder returns.
 */
public class PayMentUI extends Activity{

    /**
     * onCreate calls exactly one builder, so each of these fields holds the view created by that
     * single pass; the builders read them only while building, and nothing else in the class reads
     * them back.
     */
    ImageView banner,btn_close;
    RelativeLayout rootView,rln_bottom;
    LinearLayout ln_des_1,ln_des_2,ln_des_3,ln_button;
    Button btn_continue;
    TextView txt_des_product;
    LinearLayout ln_product_1,ln_product_2,ln_product_3;
    /**
     * Prefix joined to every asset name; the empty value reads fonts and images from the root of
     * the assets folder, and a folder prefix needs its trailing slash, for example "pay/" turns
     * "banner.png" into "pay/banner.png".
     */
    String path = "";
    /**
     * Set at the end of onCreate and dereferenced by every purchase handler; listeners only fire
     * after onCreate has returned, so by then it is assigned.
     */
    BaseInappPurchase pur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // heightPixels is the display height in physical pixels for the current orientation, and
        // the test is strict: 2340 selects init2x, while 1920 or exactly 2000 selects init1x.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        if(height > 2000)
        {
            init2x(PayMentUI.this);
        }
        else {
            init1x(PayMentUI.this);
        }
        // Created after the layout exists; the listeners wired during the build capture this
        // activity, not the field's value, so they see the object assigned here. It is also
        // created when the builder aborted early and set no content view.
        pur = new BaseInappPurchase(PayMentUI.this);
    }

    /**
     * Calling finish() first only marks this activity for removal; it is not destroyed until after
     * this method returns, so startActivity still runs from a valid context, and the offer screen
     * is not left in the back stack behind MainLooney. FLAG_ACTIVITY_NO_ANIMATION suppresses the
     * window transition for the new activity.
     */
    private void closeClick() {
        finish();
        Intent i = new Intent(this,MainLooney.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    /**
     * Each tile handler passes a fixed zero-based index: the "6 month" tile sends 0, the "Unlock
     * full" tile sends 1 and the "3 month" tile sends 2, as wired in both builders.
     */
    private void productClick1() {
        pur.paymentInapp(0);
    }

    private void productClick2() {
        pur.paymentInapp(1);
    }

    private void productClick3() {
        pur.paymentInapp(2);
    }

    /**
     * Does not consult which tile is highlighted; a new Random is made on each tap and nextBoolean
     * picks between two indexes with roughly equal odds, so true calls paymentInapp(0) and false
     * calls paymentInapp(3). No tile sends index 3.
     */
    private void continueClick() {
        if(new Random().nextBoolean())
        {
            pur.paymentInapp(0);
        }
        else {
            pur.paymentInapp(3);
        }
    }

    /**
     * Builds the layout for screens 2000 pixels tall or less. Every step sits in one try block, so
     * if a font or image asset fails to load, control jumps to the catch at the end,
     * setContentView is never reached and this method leaves no content view on the activity.
     */
    private void init1x(Context context) {
        try {
            // Both typefaces are created once and shared by every text view in this pass;
            // Typeface.createFromAsset throws a RuntimeException when the file is absent, which
            // ends the build through the catch below.
            Typeface typebold = Typeface.createFromAsset(
                    getAssets(), path + "rubik_bold.ttf");
            Typeface typeregular = Typeface.createFromAsset(
                    getAssets(), path + "rubik_regular.ttf");

            // Outer container that fills the window; its children are the banner, rln_bottom and,
            // added last, the close icon.
            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // getAssets().open returns the raw file stream, and Drawable.createFromStream decodes
            // it into a drawable used as the background, so the image is stretched to the view's
            // bounds; the null argument is the optional source name.
            Drawable bg_rootView = Drawable.createFromStream(getAssets().open(path + "bg_main.png"), null);
            rootView.setBackground(bg_rootView);
            rootView.setLayoutParams(paramsRoot);

            banner = new ImageView(context);
            // Here the banner height is a raw 600 pixels that does not go through size(), unlike
            // init2x, where the height follows the image.
            RelativeLayout.LayoutParams params_banner = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600);
            params_banner.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            banner.setLayoutParams(params_banner);
            Drawable bg_banner = Drawable.createFromStream(getAssets().open(path + "banner.png"), null);
            banner.setBackground(bg_banner);
            // Ids 1 to 10 exist only to anchor RelativeLayout rules, and a rule resolves only
            // against siblings in the same parent: id 1 serves rln_bottom, its sibling in
            // rootView, while ids 2 to 10 are siblings inside rln_bottom. Renumbering an id means
            // changing every addRule that names it.
            banner.setId(1);
            rootView.addView(banner);

            rln_bottom = new RelativeLayout(context);
            // FILL_PARENT has the same value as MATCH_PARENT; with BELOW 1 this container covers
            // everything under the banner and holds all remaining content except the close icon.
            RelativeLayout.LayoutParams params_ln_bottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            params_ln_bottom.addRule(RelativeLayout.BELOW, 1);
            rln_bottom.setLayoutParams(params_ln_bottom);
            rootView.addView(rln_bottom);

            TextView txt_title = new TextView(context);
            RelativeLayout.LayoutParams params_txt_title = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_title.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // size() converts dp to pixels with integer math; on a 440 dpi screen the 7 dp top gap
            // becomes 7 * 440 / 160 = 3080 / 160 = 19 pixels, the 0.25 being dropped.
            params_txt_title.setMargins(0, size(context, 7), 0, 0);
            txt_title.setLayoutParams(params_txt_title);
            txt_title.setText("Unlimited Access");
            txt_title.setTypeface(typebold);
            txt_title.setTextColor(Color.parseColor("#000000"));
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
            // Id 2 lets the subtitle stack under the title with BELOW 2; both stay horizontally
            // centred in rln_bottom.
            txt_title.setId(2);
            rln_bottom.addView(txt_title);

            TextView txt_title_2 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_title_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_title_2.addRule(RelativeLayout.BELOW, 2);
            params_txt_title_2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params_txt_title_2.setMargins(0, size(context, 3), 0, 0);
            txt_title_2.setLayoutParams(params_txt_title_2);
            txt_title_2.setText("Get access to all our features");
            txt_title_2.setTypeface(typebold);
            txt_title_2.setTextColor(Color.parseColor("#000000"));
            txt_title_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txt_title_2.setId(3);
            rln_bottom.addView(txt_title_2);


            // The three feature rows form a chain: row 4 sits below the subtitle (3), row 5 below
            // 4 and row 6 below 5, each a horizontal LinearLayout indented 50 dp from the left
            // with a 10 dp gap above it. Removing a row means re-pointing the next row's BELOW
            // rule.
            ln_des_1 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_des_1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_ln_des_1.addRule(RelativeLayout.BELOW, 3);
            params_ln_des_1.setMargins(size(context, 50), size(context, 10), 0, 0);
            ln_des_1.setLayoutParams(params_ln_des_1);
            ln_des_1.setOrientation(LinearLayout.HORIZONTAL);
            ln_des_1.setId(4);
            rln_bottom.addView(ln_des_1);

            // The check icon is an ImageButton held in an ImageView variable, which works because
            // ImageButton extends ImageView; it has no listener, and its image is a background
            // stretched to the 16 dp square.
            ImageView img_check_1 = new ImageButton(context);
            LinearLayout.LayoutParams params_img_check_1 = new LinearLayout.LayoutParams(size(context, 16), size(context, 16));
            img_check_1.setLayoutParams(params_img_check_1);
            Drawable bg_img_check_1 = Drawable.createFromStream(getAssets().open(path + "ic_check.png"), null);
            img_check_1.setBackground(bg_img_check_1);
            ln_des_1.addView(img_check_1);

            TextView txt_des_1 = new TextView(context);
            LinearLayout.LayoutParams params_txt_des_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // CENTER_VERTICAL lines the text's middle up with the 16 dp icon in the horizontal
            // row, and the 16 dp left margin separates them.
            params_txt_des_1.gravity = Gravity.CENTER_VERTICAL;
            params_txt_des_1.setMargins(size(context, 16), 0, 0, 0);
            txt_des_1.setLayoutParams(params_txt_des_1);
            txt_des_1.setText("Unlock all map & skin");
            txt_des_1.setTextColor(Color.parseColor("#000000"));
            txt_des_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt_des_1.setTypeface(typeregular);
            ln_des_1.addView(txt_des_1);

            ln_des_2 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_des_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_ln_des_2.addRule(RelativeLayout.BELOW, 4);
            params_ln_des_2.setMargins(size(context, 50), size(context, 10), 0, 0);
            ln_des_2.setLayoutParams(params_ln_des_2);
            ln_des_2.setOrientation(LinearLayout.HORIZONTAL);
            ln_des_2.setId(5);
            rln_bottom.addView(ln_des_2);

            // Same pattern as the first row; each row opens and decodes ic_check.png again, so
            // every icon owns a separate drawable.
            ImageView img_check_2 = new ImageButton(context);
            LinearLayout.LayoutParams params_img_check_2 = new LinearLayout.LayoutParams(size(context, 16), size(context, 16));
            img_check_2.setLayoutParams(params_img_check_2);
            Drawable bg_img_check_2 = Drawable.createFromStream(getAssets().open(path + "ic_check.png"), null);
            img_check_2.setBackground(bg_img_check_2);
            ln_des_2.addView(img_check_2);

            TextView txt_des_2 = new TextView(context);
            LinearLayout.LayoutParams params_txt_des_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_2.gravity = Gravity.CENTER_VERTICAL;
            params_txt_des_2.setMargins(size(context, 16), 0, 0, 0);
            txt_des_2.setLayoutParams(params_txt_des_2);
            txt_des_2.setText("Free update new features");
            txt_des_2.setTextColor(Color.parseColor("#000000"));
            txt_des_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt_des_2.setTypeface(typeregular);
            ln_des_2.addView(txt_des_2);

            ln_des_3 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_des_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_ln_des_3.addRule(RelativeLayout.BELOW, 5);
            params_ln_des_3.setMargins(size(context, 50), size(context, 10), 0, 0);
            ln_des_3.setLayoutParams(params_ln_des_3);
            ln_des_3.setOrientation(LinearLayout.HORIZONTAL);
            ln_des_3.setId(6);
            rln_bottom.addView(ln_des_3);

            ImageView img_check_3 = new ImageButton(context);
            LinearLayout.LayoutParams params_img_check_3 = new LinearLayout.LayoutParams(size(context, 16), size(context, 16));
            img_check_3.setLayoutParams(params_img_check_3);
            Drawable bg_img_check_3 = Drawable.createFromStream(getAssets().open(path + "ic_check.png"), null);
            img_check_3.setBackground(bg_img_check_3);
            ln_des_3.addView(img_check_3);

            TextView txt_des_3 = new TextView(context);
            LinearLayout.LayoutParams params_txt_des_3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_3.gravity = Gravity.CENTER_VERTICAL;
            params_txt_des_3.setMargins(size(context, 16), 0, 0, 0);
            txt_des_3.setLayoutParams(params_txt_des_3);
            txt_des_3.setText("Remove all ads");
            txt_des_3.setTextColor(Color.parseColor("#000000"));
            txt_des_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt_des_3.setTypeface(typeregular);
            ln_des_3.addView(txt_des_3);

            // A 1 dp grey divider below the third row (id 6), inset 30 dp on both sides; its id 7
            // anchors the "CHOOSE A PLAN" heading beneath it.
            LinearLayout line_space = new LinearLayout(context);
            RelativeLayout.LayoutParams params_line_space = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, size(context, 1));
            params_line_space.addRule(RelativeLayout.BELOW, 6);
            params_line_space.setMargins(size(context, 30), size(context, 20), size(context, 30), 0);
            line_space.setLayoutParams(params_line_space);
            line_space.setBackgroundColor(Color.parseColor("#b3b3b3"));
            line_space.setId(7);
            rln_bottom.addView(line_space);

            TextView txt_chose = new TextView(context);
            RelativeLayout.LayoutParams params_txt_chose = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_chose.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params_txt_chose.addRule(RelativeLayout.BELOW, 7);
            // The 3 dp bottom margin on the heading adds spacing before the tile row, which is
            // positioned BELOW 8.
            params_txt_chose.setMargins(0, size(context, 8), 0, size(context, 3));
            txt_chose.setLayoutParams(params_txt_chose);
            txt_chose.setText("CHOOSE A PLAN");
            txt_chose.setTypeface(typeregular);
            txt_chose.setTextColor(Color.parseColor("#000000"));
            txt_chose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txt_chose.setId(8);
            rln_bottom.addView(txt_chose);

            btn_continue = new Button(context);
            // The Continue button is pinned to the bottom of rln_bottom, which reaches the bottom
            // of the content area, and it spans the width less 30 dp per side; it is 40 dp tall
            // and sits 20 dp above the edge.
            RelativeLayout.LayoutParams params_btn_continue = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, size(context, 40));
            params_btn_continue.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params_btn_continue.setMargins(size(context, 30), 0, size(context, 30), size(context, 20));
            btn_continue.setLayoutParams(params_btn_continue);
            btn_continue.setText("Continue");
            // Id 9 anchors the product-period text, which is placed ABOVE 9, so the lower part of
            // the screen stacks upward from this button.
            btn_continue.setId(9);
            btn_continue.setTextColor(Color.parseColor("#ffffff"));
            btn_continue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            btn_continue.setTypeface(typebold);
            // Each call to the static helper returns a new drawable, so this background is not
            // shared with any other view.
            btn_continue.setBackground(PayMentUI.bg_button_continue());
            btn_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    continueClick();
                }
            });
            rln_bottom.addView(btn_continue);

            // Sits directly above the Continue button with a 17 dp gap; no text colour is set, so
            // it keeps the theme's default colour.
            txt_des_product = new TextView(context);
            RelativeLayout.LayoutParams params_txt_des_product = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_product.addRule(RelativeLayout.ABOVE, 9);
            params_txt_des_product.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params_txt_des_product.setMargins(0, 0, 0, size(context, 17));
            txt_des_product.setLayoutParams(params_txt_des_product);
            txt_des_product.setText("Product period: 3-Day free trial");
            txt_des_product.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            txt_des_product.setTypeface(typeregular);
            // Id 10 is the lower bound for the tile row, which uses ABOVE 10.
            txt_des_product.setId(10);
            rln_bottom.addView(txt_des_product);


            ln_button = new LinearLayout(context);
            // The MATCH_PARENT height is bounded by BELOW 8 and ABOVE 10, so the row takes exactly
            // the height between the heading and the product-period line, and the tiles stretch to
            // fill it. RelativeLayout sorts children by their rules, so being added after the
            // views it refers to does not change where it lands.
            RelativeLayout.LayoutParams params_ln_button = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params_ln_button.setMargins(size(context, 10), 0, size(context, 10), size(context, 10));
            params_ln_button.addRule(RelativeLayout.BELOW, 8);
            params_ln_button.addRule(RelativeLayout.ABOVE, 10);
            ln_button.setLayoutParams(params_ln_button);
            ln_button.setOrientation(LinearLayout.HORIZONTAL);
            rln_bottom.addView(ln_button);

            ln_product_1 = new LinearLayout(context);
            // Each column is MATCH_PARENT wide with weight 1.0f; with equal weights the row splits
            // evenly, so a 900 pixel row gives about 300 pixels per column before margins.
            LinearLayout.LayoutParams params_ln_product_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            // The margins are 5 dp on the right of the first column, 5 dp on both sides of the
            // middle one and 5 dp on the left of the last, which makes the two gaps between
            // columns 10 dp wide; every column also keeps 5 dp at the bottom.
            params_ln_product_1.setMargins(0, 0, size(context, 5), size(context, 5));
            ln_product_1.setLayoutParams(params_ln_product_1);
            ln_product_1.setOrientation(LinearLayout.VERTICAL);
            ln_button.addView(ln_product_1);

            // Each column starts with a "Best Value" badge and puts its tile below it.
            TextView txt_bestvalue_1 = new TextView(context);
            LinearLayout.LayoutParams params_txt_bestvalue_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_bestvalue_1.gravity = Gravity.CENTER_HORIZONTAL;
            params_txt_bestvalue_1.setMargins(0, size(context, 3), 0, size(context, 13));
            txt_bestvalue_1.setLayoutParams(params_txt_bestvalue_1);
            txt_bestvalue_1.setText("Best Value");
            txt_bestvalue_1.setTypeface(typeregular);
            // The 8 by 3 dp padding around the text gives the badge's rounded orange background
            // room to form a pill shape.
            txt_bestvalue_1.setPadding(size(context, 8), size(context, 3), size(context, 8), size(context, 3));
            txt_bestvalue_1.setBackground(PayMentUI.bg_best_value());
            txt_bestvalue_1.setTextColor(Color.parseColor("#ffffff"));
            // INVISIBLE, unlike GONE, keeps the badge's space, so the tile tops in all three
            // columns stay level even though only the middle badge shows.
            txt_bestvalue_1.setVisibility(View.INVISIBLE);
            ln_product_1.addView(txt_bestvalue_1);

            // The whole tile is the click target, and its MATCH_PARENT height fills what the badge
            // leaves in the column; its background is the grey unselected look.
            RelativeLayout rln_item_product_1 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_rln_item_product_1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rln_item_product_1.setLayoutParams(params_rln_item_product_1);
            rln_item_product_1.setBackground(bg_button_product_noselected());
            rln_item_product_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productClick1();
                }
            });
            ln_product_1.addView(rln_item_product_1);

            TextView txt_tit_item_product_1 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_tit_item_product_1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_tit_item_product_1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txt_tit_item_product_1.setLayoutParams(params_txt_tit_item_product_1);
            // The "\n" splits the label over two lines; setGravity centres those lines against
            // each other, while CENTER_IN_PARENT centres the block in the tile. The grey text
            // pairs with the unselected background.
            txt_tit_item_product_1.setText("6\nmonth");
            txt_tit_item_product_1.setTextColor(Color.parseColor("#8c8c8c"));
            txt_tit_item_product_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            txt_tit_item_product_1.setTypeface(typebold);
            txt_tit_item_product_1.setGravity(Gravity.CENTER_HORIZONTAL);
            rln_item_product_1.addView(txt_tit_item_product_1);

            ln_product_2 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_product_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            params_ln_product_2.setMargins(size(context, 5), 0, size(context, 5), size(context, 5));
            ln_product_2.setLayoutParams(params_ln_product_2);
            ln_product_2.setOrientation(LinearLayout.VERTICAL);
            ln_button.addView(ln_product_2);

            TextView txt_bestvalue_2 = new TextView(context);
            LinearLayout.LayoutParams params_txt_bestvalue_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_bestvalue_2.gravity = Gravity.CENTER_HORIZONTAL;
            params_txt_bestvalue_2.setMargins(0, size(context, 3), 0, size(context, 13));
            txt_bestvalue_2.setLayoutParams(params_txt_bestvalue_2);
            txt_bestvalue_2.setText("Best Value");
            txt_bestvalue_2.setPadding(size(context, 8), size(context, 3), size(context, 8), size(context, 3));
            txt_bestvalue_2.setBackground(PayMentUI.bg_best_value());
            txt_bestvalue_2.setTextColor(Color.parseColor("#ffffff"));
            txt_bestvalue_2.setTypeface(typeregular);
            ln_product_2.addView(txt_bestvalue_2);

            RelativeLayout rln_item_product_2 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_rln_item_product_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rln_item_product_2.setLayoutParams(params_rln_item_product_2);
            // The middle tile is the only one built with the orange-outlined selected background,
            // a black label and a visible badge; this highlight is fixed at build time, and the
            // tile listeners do not move it.
            rln_item_product_2.setBackground(bg_button_product_selected());
            rln_item_product_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productClick2();
                }
            });
            ln_product_2.addView(rln_item_product_2);

            TextView txt_tit_item_product_2 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_tit_item_product_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_tit_item_product_2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txt_tit_item_product_2.setLayoutParams(params_txt_tit_item_product_2);
            txt_tit_item_product_2.setText("Unlock\nfull");
            txt_tit_item_product_2.setTextColor(Color.parseColor("#000000"));
            txt_tit_item_product_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            txt_tit_item_product_2.setTypeface(typebold);
            txt_tit_item_product_2.setGravity(Gravity.CENTER_HORIZONTAL);
            rln_item_product_2.addView(txt_tit_item_product_2);

            ln_product_3 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_product_3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            // The last column mirrors the first, with 5 dp on its left only, so the row keeps the
            // outer margins of ln_button.
            params_ln_product_3.setMargins(size(context, 5), 0, 0, size(context, 5));
            ln_product_3.setLayoutParams(params_ln_product_3);
            ln_product_3.setOrientation(LinearLayout.VERTICAL);
            ln_button.addView(ln_product_3);

            TextView txt_bestvalue_3 = new TextView(context);
            LinearLayout.LayoutParams params_txt_bestvalue_3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_bestvalue_3.gravity = Gravity.CENTER_HORIZONTAL;
            params_txt_bestvalue_3.setMargins(0, size(context, 3), 0, size(context, 13));
            txt_bestvalue_3.setLayoutParams(params_txt_bestvalue_3);
            txt_bestvalue_3.setText("Best Value");
            txt_bestvalue_3.setPadding(size(context, 8), size(context, 3), size(context, 8), size(context, 3));
            txt_bestvalue_3.setBackground(PayMentUI.bg_best_value());
            txt_bestvalue_3.setTextColor(Color.parseColor("#ffffff"));
            txt_bestvalue_3.setTypeface(typeregular);
            txt_bestvalue_3.setVisibility(View.INVISIBLE);
            ln_product_3.addView(txt_bestvalue_3);

            RelativeLayout rln_item_product_3 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_rln_item_product_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rln_item_product_3.setLayoutParams(params_rln_item_product_3);
            rln_item_product_3.setBackground(bg_button_product_noselected());
            rln_item_product_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productClick3();
                }
            });
            ln_product_3.addView(rln_item_product_3);

            TextView txt_tit_item_product_3 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_tit_item_product_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_tit_item_product_3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txt_tit_item_product_3.setLayoutParams(params_txt_tit_item_product_3);
            txt_tit_item_product_3.setText("3\nmonth");
            txt_tit_item_product_3.setTextColor(Color.parseColor("#8c8c8c"));
            txt_tit_item_product_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            txt_tit_item_product_3.setTypeface(typebold);
            txt_tit_item_product_3.setGravity(Gravity.CENTER_HORIZONTAL);
            rln_item_product_3.addView(txt_tit_item_product_3);

//////////////////////////////////button close////////////////////////////////
            btn_close = new ImageView(context);
            // The close icon is a 21 dp square pinned to the top right of rootView, 33 dp down and
            // 13 dp in. It is added after the banner and rln_bottom, so it is drawn on top of
            // them.
            RelativeLayout.LayoutParams params_btn_close = new RelativeLayout.LayoutParams(size(context, 21), size(context, 21));
            params_btn_close.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params_btn_close.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params_btn_close.setMargins(0, size(context, 33), size(context, 13), 0);
            btn_close.setLayoutParams(params_btn_close);
            Drawable bg_btn_close = Drawable.createFromStream(getAssets().open(path + "close.png"), null);
            btn_close.setBackground(bg_btn_close);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeClick();
                }
            });
            rootView.addView(btn_close);
            // Attaching the finished tree once, at the end, means the screen never shows a
            // half-built layout. If any earlier step threw, this call is skipped.
            setContentView(rootView);
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Builds the same tree with the same ids and listeners for screens taller than 2000 pixels,
     * but with larger spacing: the banner wraps its image, the title is 28 sp, feature rows use 40
     * dp indents and 20 dp icons, the Continue button is 50 dp tall and 40 dp from the bottom, and
     * tile labels are 21 sp.
     */
    private void init2x(Context context) {
        try {
            Typeface typebold = Typeface.createFromAsset(
                    getAssets(), path + "rubik_bold.ttf");
            Typeface typeregular = Typeface.createFromAsset(
                    getAssets(), path + "rubik_regular.ttf");

            rootView = new RelativeLayout(context);
            RelativeLayout.LayoutParams paramsRoot = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Drawable bg_rootView = Drawable.createFromStream(getAssets().open(path + "bg_main.png"), null);
            rootView.setBackground(bg_rootView);
            rootView.setLayoutParams(paramsRoot);

            banner = new ImageView(context);
            // The banner has no source image, only a background, so WRAP_CONTENT measures it from
            // the background's intrinsic height, the decoded size of banner.png, rather than a
            // fixed 600 pixels.
            RelativeLayout.LayoutParams params_banner = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_banner.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            banner.setLayoutParams(params_banner);
            Drawable bg_banner = Drawable.createFromStream(getAssets().open(path + "banner.png"), null);
            banner.setBackground(bg_banner);
            banner.setId(1);
            rootView.addView(banner);

            rln_bottom = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_ln_bottom = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            params_ln_bottom.addRule(RelativeLayout.BELOW, 1);
            rln_bottom.setLayoutParams(params_ln_bottom);
            rootView.addView(rln_bottom);

            TextView txt_title = new TextView(context);
            RelativeLayout.LayoutParams params_txt_title = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_title.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // The title is larger here than in init1x (28 sp, 10 dp down) to fill the taller
            // screen.
            params_txt_title.setMargins(0, size(context, 10), 0, 0);
            txt_title.setLayoutParams(params_txt_title);
            txt_title.setText("Unlimited Access");
            txt_title.setTypeface(typebold);
            txt_title.setTextColor(Color.parseColor("#000000"));
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            txt_title.setId(2);
            rln_bottom.addView(txt_title);

            TextView txt_title_2 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_title_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_title_2.addRule(RelativeLayout.BELOW, 2);
            params_txt_title_2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params_txt_title_2.setMargins(0, size(context, 3), 0, 0);
            txt_title_2.setLayoutParams(params_txt_title_2);
            txt_title_2.setText("Get access to all our features");
            txt_title_2.setTypeface(typebold);
            txt_title_2.setTextColor(Color.parseColor("#000000"));
            txt_title_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            txt_title_2.setId(3);
            rln_bottom.addView(txt_title_2);


            ln_des_1 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_des_1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_ln_des_1.addRule(RelativeLayout.BELOW, 3);
            // The first feature row sits 20 dp under the subtitle and the next two use 15 dp gaps,
            // all indented 40 dp instead of 50.
            params_ln_des_1.setMargins(size(context, 40), size(context, 20), 0, 0);
            ln_des_1.setLayoutParams(params_ln_des_1);
            ln_des_1.setOrientation(LinearLayout.HORIZONTAL);
            ln_des_1.setId(4);
            rln_bottom.addView(ln_des_1);

            ImageView img_check_1 = new ImageButton(context);
            // Check icons grow to 20 dp here, and the text margin beside them grows to 20 dp to
            // match.
            LinearLayout.LayoutParams params_img_check_1 = new LinearLayout.LayoutParams(size(context, 20), size(context, 20));
            img_check_1.setLayoutParams(params_img_check_1);
            Drawable bg_img_check_1 = Drawable.createFromStream(getAssets().open(path + "ic_check.png"), null);
            img_check_1.setBackground(bg_img_check_1);
            ln_des_1.addView(img_check_1);

            TextView txt_des_1 = new TextView(context);
            LinearLayout.LayoutParams params_txt_des_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_1.gravity = Gravity.CENTER_VERTICAL;
            params_txt_des_1.setMargins(size(context, 20), 0, 0, 0);
            txt_des_1.setLayoutParams(params_txt_des_1);
            txt_des_1.setText("Unlock all map & skin");
            txt_des_1.setTextColor(Color.parseColor("#000000"));
            // No text size is set on the feature lines in this builder, so they use TextView's
            // default size rather than init1x's 12 sp.
            txt_des_1.setTypeface(typeregular);
            ln_des_1.addView(txt_des_1);

            ln_des_2 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_des_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_ln_des_2.addRule(RelativeLayout.BELOW, 4);
            params_ln_des_2.setMargins(size(context, 40), size(context, 15), 0, 0);
            ln_des_2.setLayoutParams(params_ln_des_2);
            ln_des_2.setOrientation(LinearLayout.HORIZONTAL);
            ln_des_2.setId(5);
            rln_bottom.addView(ln_des_2);

            ImageView img_check_2 = new ImageButton(context);
            LinearLayout.LayoutParams params_img_check_2 = new LinearLayout.LayoutParams(size(context, 20), size(context, 20));
            img_check_2.setLayoutParams(params_img_check_2);
            Drawable bg_img_check_2 = Drawable.createFromStream(getAssets().open(path + "ic_check.png"), null);
            img_check_2.setBackground(bg_img_check_2);
            ln_des_2.addView(img_check_2);

            TextView txt_des_2 = new TextView(context);
            LinearLayout.LayoutParams params_txt_des_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_2.gravity = Gravity.CENTER_VERTICAL;
            params_txt_des_2.setMargins(size(context, 20), 0, 0, 0);
            txt_des_2.setLayoutParams(params_txt_des_2);
            txt_des_2.setText("Free update new features");
            txt_des_2.setTextColor(Color.parseColor("#000000"));
            txt_des_2.setTypeface(typeregular);
            ln_des_2.addView(txt_des_2);

            ln_des_3 = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_des_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_ln_des_3.addRule(RelativeLayout.BELOW, 5);
            params_ln_des_3.setMargins(size(context, 40), size(context, 15), 0, 0);
            ln_des_3.setLayoutParams(params_ln_des_3);
            ln_des_3.setOrientation(LinearLayout.HORIZONTAL);
            ln_des_3.setId(6);
            rln_bottom.addView(ln_des_3);

            ImageView img_check_3 = new ImageButton(context);
            LinearLayout.LayoutParams params_img_check_3 = new LinearLayout.LayoutParams(size(context, 20), size(context, 20));
            img_check_3.setLayoutParams(params_img_check_3);
            Drawable bg_img_check_3 = Drawable.createFromStream(getAssets().open(path + "ic_check.png"), null);
            img_check_3.setBackground(bg_img_check_3);
            ln_des_3.addView(img_check_3);

            TextView txt_des_3 = new TextView(context);
            LinearLayout.LayoutParams params_txt_des_3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_3.gravity = Gravity.CENTER_VERTICAL;
            params_txt_des_3.setMargins(size(context, 20), 0, 0, 0);
            txt_des_3.setLayoutParams(params_txt_des_3);
            txt_des_3.setText("Remove all ads");
            txt_des_3.setTextColor(Color.parseColor("#000000"));
            txt_des_3.setTypeface(typeregular);
            ln_des_3.addView(txt_des_3);

            LinearLayout line_space = new LinearLayout(context);
            RelativeLayout.LayoutParams params_line_space = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, size(context, 1));
            params_line_space.addRule(RelativeLayout.BELOW, 6);
            // The divider drops 30 dp below the last feature row, compared with 20 dp in init1x.
            params_line_space.setMargins(size(context, 30), size(context, 30), size(context, 30), 0);
            line_space.setLayoutParams(params_line_space);
            line_space.setBackgroundColor(Color.parseColor("#b3b3b3"));
            line_space.setId(7);
            rln_bottom.addView(line_space);

            TextView txt_chose = new TextView(context);
            RelativeLayout.LayoutParams params_txt_chose = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_chose.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params_txt_chose.addRule(RelativeLayout.BELOW, 7);
            // The heading has no bottom margin here; the tile row's own 15 dp top margin provides
            // the spacing instead.
            params_txt_chose.setMargins(0, size(context, 10), 0, 0);
            txt_chose.setLayoutParams(params_txt_chose);
            txt_chose.setText("CHOOSE A PLAN");
            txt_chose.setTypeface(typeregular);
            txt_chose.setTextColor(Color.parseColor("#000000"));
            txt_chose.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            txt_chose.setId(8);
            rln_bottom.addView(txt_chose);

            btn_continue = new Button(context);
            // A taller 50 dp Continue button, lifted 40 dp off the bottom edge; everything stacked
            // above it moves up with it.
            RelativeLayout.LayoutParams params_btn_continue = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, size(context, 50));
            params_btn_continue.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params_btn_continue.setMargins(size(context, 30), 0, size(context, 30), size(context, 40));
            btn_continue.setLayoutParams(params_btn_continue);
            btn_continue.setText("Continue");
            btn_continue.setId(9);
            btn_continue.setTextColor(Color.parseColor("#ffffff"));
            btn_continue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            btn_continue.setTypeface(typebold);
            btn_continue.setBackground(PayMentUI.bg_button_continue());
            btn_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    continueClick();
                }
            });
            rln_bottom.addView(btn_continue);

            txt_des_product = new TextView(context);
            RelativeLayout.LayoutParams params_txt_des_product = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_des_product.addRule(RelativeLayout.ABOVE, 9);
            params_txt_des_product.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            // A 25 dp gap above the button; like the feature lines in this builder, the text keeps
            // the default size.
            params_txt_des_product.setMargins(0, 0, 0, size(context, 25));
            txt_des_product.setLayoutParams(params_txt_des_product);
            txt_des_product.setText("Product period: 3-Day free trial");
            txt_des_product.setTypeface(typeregular);
            txt_des_product.setId(10);
            rln_bottom.addView(txt_des_product);


            ln_button = new LinearLayout(context);
            RelativeLayout.LayoutParams params_ln_button = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Adds 15 dp above and below the tile row, so the tiles are shorter than the raw space
            // between ids 8 and 10.
            params_ln_button.setMargins(size(context, 10), size(context, 15), size(context, 10), size(context, 15));
            params_ln_button.addRule(RelativeLayout.BELOW, 8);
            params_ln_button.addRule(RelativeLayout.ABOVE, 10);
            ln_button.setLayoutParams(params_ln_button);
            ln_button.setOrientation(LinearLayout.HORIZONTAL);
            rln_bottom.addView(ln_button);

            ln_product_1 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_product_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            // Each column here also gets a 5 dp top margin; the 10 dp gaps between columns are
            // unchanged.
            params_ln_product_1.setMargins(0, size(context, 5), size(context, 5), size(context, 5));
            ln_product_1.setLayoutParams(params_ln_product_1);
            ln_product_1.setOrientation(LinearLayout.VERTICAL);
            ln_button.addView(ln_product_1);

            TextView txt_bestvalue_1 = new TextView(context);
            LinearLayout.LayoutParams params_txt_bestvalue_1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_bestvalue_1.gravity = Gravity.CENTER_HORIZONTAL;
            // Badge spacing and padding grow to 5 and 10 dp, making the pill larger than in
            // init1x.
            params_txt_bestvalue_1.setMargins(0, size(context, 5), 0, size(context, 15));
            txt_bestvalue_1.setLayoutParams(params_txt_bestvalue_1);
            txt_bestvalue_1.setText("Best Value");
            txt_bestvalue_1.setTypeface(typeregular);
            txt_bestvalue_1.setPadding(size(context, 10), size(context, 5), size(context, 10), size(context, 5));
            txt_bestvalue_1.setBackground(PayMentUI.bg_best_value());
            txt_bestvalue_1.setTextColor(Color.parseColor("#ffffff"));
            // Hidden but still taking space, as in init1x, so all three tiles start at the same
            // height.
            txt_bestvalue_1.setVisibility(View.INVISIBLE);
            ln_product_1.addView(txt_bestvalue_1);

            RelativeLayout rln_item_product_1 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_rln_item_product_1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rln_item_product_1.setLayoutParams(params_rln_item_product_1);
            rln_item_product_1.setBackground(bg_button_product_noselected());
            rln_item_product_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productClick1();
                }
            });
            ln_product_1.addView(rln_item_product_1);

            TextView txt_tit_item_product_1 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_tit_item_product_1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_tit_item_product_1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txt_tit_item_product_1.setLayoutParams(params_txt_tit_item_product_1);
            txt_tit_item_product_1.setText("6\nmonth");
            txt_tit_item_product_1.setTextColor(Color.parseColor("#8c8c8c"));
            // Tile labels are 21 sp here, compared with 19 sp in init1x.
            txt_tit_item_product_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            txt_tit_item_product_1.setTypeface(typebold);
            txt_tit_item_product_1.setGravity(Gravity.CENTER_HORIZONTAL);
            rln_item_product_1.addView(txt_tit_item_product_1);

            ln_product_2 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_product_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            params_ln_product_2.setMargins(size(context, 5), size(context, 5), size(context, 5), size(context, 5));
            ln_product_2.setLayoutParams(params_ln_product_2);
            ln_product_2.setOrientation(LinearLayout.VERTICAL);
            ln_button.addView(ln_product_2);

            TextView txt_bestvalue_2 = new TextView(context);
            LinearLayout.LayoutParams params_txt_bestvalue_2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_bestvalue_2.gravity = Gravity.CENTER_HORIZONTAL;
            params_txt_bestvalue_2.setMargins(0, size(context, 5), 0, size(context, 15));
            txt_bestvalue_2.setLayoutParams(params_txt_bestvalue_2);
            txt_bestvalue_2.setText("Best Value");
            txt_bestvalue_2.setPadding(size(context, 10), size(context, 5), size(context, 10), size(context, 5));
            txt_bestvalue_2.setBackground(PayMentUI.bg_best_value());
            txt_bestvalue_2.setTextColor(Color.parseColor("#ffffff"));
            txt_bestvalue_2.setTypeface(typeregular);
            ln_product_2.addView(txt_bestvalue_2);

            RelativeLayout rln_item_product_2 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_rln_item_product_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rln_item_product_2.setLayoutParams(params_rln_item_product_2);
            // The middle tile is again the one pre-highlighted, with its badge left visible.
            rln_item_product_2.setBackground(bg_button_product_selected());
            rln_item_product_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productClick2();
                }
            });
            ln_product_2.addView(rln_item_product_2);

            TextView txt_tit_item_product_2 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_tit_item_product_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_tit_item_product_2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txt_tit_item_product_2.setLayoutParams(params_txt_tit_item_product_2);
            txt_tit_item_product_2.setText("Unlock\nfull");
            txt_tit_item_product_2.setTextColor(Color.parseColor("#000000"));
            txt_tit_item_product_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            txt_tit_item_product_2.setTypeface(typebold);
            txt_tit_item_product_2.setGravity(Gravity.CENTER_HORIZONTAL);
            rln_item_product_2.addView(txt_tit_item_product_2);

            ln_product_3 = new LinearLayout(context);
            LinearLayout.LayoutParams params_ln_product_3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            params_ln_product_3.setMargins(size(context, 5), size(context, 5), 0, size(context, 5));
            ln_product_3.setLayoutParams(params_ln_product_3);
            ln_product_3.setOrientation(LinearLayout.VERTICAL);
            ln_button.addView(ln_product_3);

            TextView txt_bestvalue_3 = new TextView(context);
            LinearLayout.LayoutParams params_txt_bestvalue_3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_bestvalue_3.gravity = Gravity.CENTER_HORIZONTAL;
            params_txt_bestvalue_3.setMargins(0, size(context, 5), 0, size(context, 15));
            txt_bestvalue_3.setLayoutParams(params_txt_bestvalue_3);
            txt_bestvalue_3.setText("Best Value");
            txt_bestvalue_3.setPadding(size(context, 10), size(context, 5), size(context, 10), size(context, 5));
            txt_bestvalue_3.setBackground(PayMentUI.bg_best_value());
            txt_bestvalue_3.setTextColor(Color.parseColor("#ffffff"));
            txt_bestvalue_3.setTypeface(typeregular);
            txt_bestvalue_3.setVisibility(View.INVISIBLE);
            ln_product_3.addView(txt_bestvalue_3);

            RelativeLayout rln_item_product_3 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params_rln_item_product_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rln_item_product_3.setLayoutParams(params_rln_item_product_3);
            rln_item_product_3.setBackground(bg_button_product_noselected());
            rln_item_product_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productClick3();
                }
            });
            ln_product_3.addView(rln_item_product_3);

            TextView txt_tit_item_product_3 = new TextView(context);
            RelativeLayout.LayoutParams params_txt_tit_item_product_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params_txt_tit_item_product_3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            txt_tit_item_product_3.setLayoutParams(params_txt_tit_item_product_3);
            txt_tit_item_product_3.setText("3\nmonth");
            txt_tit_item_product_3.setTextColor(Color.parseColor("#8c8c8c"));
            txt_tit_item_product_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            txt_tit_item_product_3.setTypeface(typebold);
            txt_tit_item_product_3.setGravity(Gravity.CENTER_HORIZONTAL);
            rln_item_product_3.addView(txt_tit_item_product_3);

//////////////////////////////////button close////////////////////////////////
            btn_close = new ImageView(context);
            // The close icon uses the same size and position as in init1x, and its listener
            // likewise goes to closeClick.
            RelativeLayout.LayoutParams params_btn_close = new RelativeLayout.LayoutParams(size(context, 21), size(context, 21));
            params_btn_close.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            params_btn_close.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            params_btn_close.setMargins(0, size(context, 33), size(context, 13), 0);
            btn_close.setLayoutParams(params_btn_close);
            Drawable bg_btn_close = Drawable.createFromStream(getAssets().open(path + "close.png"), null);
            btn_close.setBackground(bg_btn_close);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeClick();
                }
            });
            rootView.addView(btn_close);
            // As in init1x, content is set only when every asset loaded without throwing.
            setContentView(rootView);
        }
        catch (Exception ex)
        {

        }
    }


    /**
     * Grey fill with a stroke of the same colour, so the 5 pixel border blends into the fill.
     * Stroke width and the 30 pixel corner radius are raw pixels that do not go through size(). A
     * new GradientDrawable is built on every call so views never share one drawable's state.
     */
    public static Drawable bg_button_product_noselected(){

        int strokeWidth = 5;
        int roundRadius = 30;
        int strokeColor = Color.parseColor("#dcdcdd");
        int fillColor = Color.parseColor("#dcdcdd");
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }
    /**
     * Same shape and raw pixel sizes as the unselected tile, but with an orange 5 pixel stroke
     * that marks the highlighted plan.
     */
    public static Drawable bg_button_product_selected(){

        int strokeWidth = 5;
        int roundRadius = 30;
        int strokeColor = Color.parseColor("#FF9800");
        int fillColor = android.R.color.transparent;
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }
    /**
     * Orange pill for the badges. GradientDrawable limits the corner radius to half the shorter
     * side, so on a badge 50 pixels tall the 60 pixel radius draws as 25, giving fully round ends.
     */
    public static Drawable bg_best_value(){

        int strokeWidth = 5;
        int roundRadius = 60;
        int strokeColor = Color.parseColor("#FF9800");
        int fillColor = Color.parseColor("#FF9800");
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }
    /**
     * Orange fill and stroke with a 70 pixel radius. On a 40 dp button at 440 dpi, 110 pixels
     * tall, the radius is limited to 55, so the ends are full semicircles.
     */
    public static Drawable bg_button_continue(){

        int strokeWidth = 5;
        int roundRadius = 70;
        int strokeColor = Color.parseColor("#FF9800");
        int fillColor = Color.parseColor("#FF9800");
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(fillColor);
        gd.setCornerRadius(roundRadius);
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }
    /**
     * Converts dp to pixels as densityDpi * size / DisplayMetrics.DENSITY_DEFAULT, where the
     * default is 160, using int division that truncates. For example, 480 dpi and 10 dp give 4800
     * / 160 = 30 pixels, and 420 dpi and 7 dp give 2940 / 160 = 18. The local named dp starts as
     * the raw input and ends up holding pixels. If reading the metrics throws, the input is
     * returned unconverted after the stack trace is printed.
     */
    public int size(Context mContext, int size) {
        int dp = size;
        try {

            Resources r = mContext.getResources();
            DisplayMetrics metrics = r.getDisplayMetrics();
            // Multiplying before dividing keeps precision that dividing first would lose: 420 /
            // 160 truncates to 2, which would give 14 pixels for 7 dp instead of 18.
            dp = (metrics.densityDpi * size) / DisplayMetrics.DENSITY_DEFAULT;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return dp;
    }
    @Override
    protected void onResume() {
        // Runs on every resume, not only the first, including after another activity returns to
        // this one; an exception from Helper.FullScreencall is dropped, so the screen still
        // resumes.
        super.onResume();
        try {
            Helper.FullScreencall(PayMentUI.this);
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Because super.onBackPressed() is never called, the default finish on back does not happen;
     * closeClick is the only path in this class that finishes the screen.
     */
    @Override
    public void onBackPressed() {
        // Back is ignored on this screen.
    }
}
