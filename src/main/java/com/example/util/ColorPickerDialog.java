/*
 * Builds a dialog with no title whose content is one horizontal row of nine square swatches, one
 * per entry of COLORS. A tap passes that swatch's colour to the listener and then dismisses the
 * dialog.
 */
package com.example.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * A row of colour swatches. The swatch of the colour it starts at is framed; tapping a swatch
 * hands its colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorSelectedListener {
		void onColorSelected(int color);
	}

	private static final int[] COLORS = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN,
			Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY };

	public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
		super(context);
		// This must come before setContentView below, because Android throws if a window feature
		// is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		float density = context.getResources().getDisplayMetrics().density;
		LinearLayout row = new LinearLayout(context);
		for (final int color : COLORS) {
			GradientDrawable swatch = new GradientDrawable();
			swatch.setColor(color);
			// The initial colour gets a 4dp frame and every other swatch 1dp, so at density 2 that
			// is 8 px against 2 px; an initialColor not in COLORS frames no swatch.
			swatch.setStroke((int) (color == initialColor ? 4 * density : density), Color.DKGRAY);
			View view = new View(context);
			view.setBackground(swatch);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener gets the colour captured from this loop pass; a null listener
					// throws here on the first tap, not at construction.
					listener.onColorSelected(color);
					dismiss();
				}
			});
			// Each swatch is 32dp square, so at density 2 it is 64 by 64 pixels.
			row.addView(view, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
		}
		setContentView(row);
	}
}
