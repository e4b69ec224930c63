/*
 * Robolectric tests that drive the app through its views. Each test builds the launcher, taps a
 * row and starts the drawing screen from the intent the launcher recorded. It then taps tools,
 * dispatches touch strokes, and reads rendered pixels, toasts, started intents and the Ads log
 * tag. The helpers share only the launcher field, which list() sets and which open() and the
 * row-tap test read.
 */
package com.mivivio.animemanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.util.ColorPickerDialog;
import com.example.util.Drawing_Image_Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** What the app does, from the launcher on, as a user would do it. */
@RunWith(RobolectricTestRunner.class)
public class DrawingAppTest {

	private static final int BACKGROUND = 0xFFFFF8E1; // draw_bg's colour

	/**
	 * Every list() call sets this field; open() and the row-tap test read the intent it started,
	 * so list() must run before them.
	 */
	private MainActivity launcher;

	private RecyclerView list() {
		launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		return launcher.findViewById(R.id.recyclerView);
	}

	/**
	 * Follows the app's own path: it taps the row, takes the intent the launcher started, and
	 * builds the drawing screen from it through setup(). findViewHolderForAdapterPosition gives
	 * null for a row that is not laid out, which would throw here.
	 */
	private DrawingDetails_Activity open(int row) {
		list().findViewHolderForAdapterPosition(row).itemView.performClick();
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(DrawingDetails_Activity.class, intent).setup().get();
	}

	private static void click(DrawingDetails_Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * The drawing surface is the first child of rell2, and the tests touch and read it through
	 * this view.
	 */
	private static View canvas(DrawingDetails_Activity activity) {
		return ((ViewGroup) activity.findViewById(R.id.rell2)).getChildAt(0);
	}

	/**
	 * Sends one down, two moves and one up, 10 ms apart. For (20,50) to (100,50) the moves land at
	 * (60,50) and (100,50), so a point such as (50,50) lies on the drawn path.
	 */
	private static void stroke(View canvas, float x1, float y1, float x2, float y2) {
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x2, y2, 0));
	}

	/**
	 * Draws the view, background included, into a fresh ARGB_8888 bitmap of the view's size and
	 * reads one pixel. The view must already be laid out, because createBitmap rejects a zero
	 * width or height.
	 */
	private static int pixel(View view, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	private static String step(DrawingDetails_Activity activity) {
		return ((TextView) activity.findViewById(R.id.toolbar_step)).getText().toString();
	}

	/**
	 * Counts the lines under the Ads tag that begin with kind + " request". InterstitialAd.loadAd
	 * and AdView.loadAd log "interstitial request" and "banner request", while show() logs
	 * "interstitial show", which this does not count.
	 */
	private static int adRequests(String kind) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
			if (item.msg.startsWith(kind + " request")) count++;
		}
		return count;
	}

	private static int textColor(DrawingDetails_Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}

	/**
	 * Exactly one of the six tool labels may carry the checked colour, and every other label must
	 * have the default colour.
	 */
	private static void assertOnlyLabelChecked(DrawingDetails_Activity activity, int checked) {
		int[] labels = {R.id.textView_brush, R.id.textView_erase, R.id.textView_color,
				R.id.textView_stroke, R.id.textView_clear, R.id.textView_save};
		for (int label : labels) {
			int expected = activity.getResources().getColor(label == checked
					? R.color.textdrawing_checked : R.color.textdrawing_default);
			assertEquals(expected, textColor(activity, label));
		}
	}

	/**
	 * Reads, through the Robolectric shadow, which drawable resource the ImageView's image was
	 * created from, so icon swaps can be compared by id.
	 */
	private static int imageRes(DrawingDetails_Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Moves the main looper's clock forward and runs the tasks that become due during that time,
	 * delayed posts included.
	 */
	private static void waitFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startListsTheDrawingsInTheAdapterOrder() {
		RecyclerView list = list();
		assertEquals(22, list.getAdapter().getItemCount());
		View row = list.findViewHolderForAdapterPosition(2).itemView;
		assertEquals("Adele", ((TextView) row.findViewById(R.id.text)).getText().toString());
		assertEquals("(10)", ((TextView) row.findViewById(R.id.item_step)).getText().toString());

		// The icon arrives through Picasso, replacing the placeholder.
		ImageView icon = row.findViewById(R.id.image);
		int expected = BitmapFactory.decodeResource(launcher.getResources(), Drawing_Image_Arrays.icons[2]).getPixel(32, 32);
		// Picasso decodes on a background thread and delivers on the main looper, so each round
		// sleeps to let the decode finish and then idles the looper. There are at most 200 rounds,
		// and the assert below reports any mismatch left.
		for (int i = 0; i < 200 && centrePixel(icon) != expected; i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			waitFor(50);
		}
		assertEquals(expected, centrePixel(icon));
	}

	private static int centrePixel(ImageView image) {
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void everyStepPictureIsADrawableOfTheApp() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int count = 0;
		// Every public field is read as a static int[], the icons array included, so 399 counts
		// the icons as well as all step pictures; a field of another type would throw
		// ClassCastException.
		for (Field field : Drawing_Image_Arrays.class.getFields()) {
			for (int id : (int[]) field.get(null)) {
				assertEquals("drawable", resources.getResourceTypeName(id));
				assertNotNull(BitmapFactory.decodeResource(resources, id));
				count++;
			}
		}
		assertEquals(399, count);
	}

	/**
	 * Returns a set of the pager children's pictures, so tests can only ask whether a picture is
	 * among them, not which page is on screen.
	 */
	private static Set<Integer> pagerPictures(DrawingDetails_Activity activity) {
		ViewGroup pager = activity.findViewById(R.id.view_pagercake);
		Set<Integer> pictures = new HashSet<>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			pictures.add(shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId());
		}
		return pictures;
	}

	@Test
	public void tapOnARowShowsAnAdAndOpensThatDrawing() {
		list().findViewHolderForAdapterPosition(2).itemView.performClick();
		assertEquals(1, adRequests("interstitial"));
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(DrawingDetails_Activity.class.getName(), intent.getComponent().getClassName());
		// The extra carries the array's field name as a string.
		assertEquals("image_adele", intent.getStringExtra("Image_Array"));
		DrawingDetails_Activity activity = Robolectric.buildActivity(DrawingDetails_Activity.class, intent).setup().get();
		assertEquals("Adele", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
	}

	@Test
	public void nextAndBackStepAndWrapRoundWithAnAdOnTheLastPage() {
		DrawingDetails_Activity activity = open(2);
		// This count is taken after open() because the row tap has already requested one
		// interstitial.
		int before = adRequests("interstitial");
		assertEquals("0/10", step(activity));
		assertTrue(pagerPictures(activity).contains(Drawing_Image_Arrays.image_adele[0]));
		// Back on the first page wraps to the last page and requests an ad; next on the last page
		// wraps back to 0.
		click(activity, R.id.image_back);
		assertEquals("10/10", step(activity));
		assertEquals(before + 1, adRequests("interstitial"));
		click(activity, R.id.image_next);
		assertEquals("0/10", step(activity));
		click(activity, R.id.image_next);
		assertEquals("1/10", step(activity));
		assertTrue(pagerPictures(activity).contains(Drawing_Image_Arrays.image_adele[2]));
		click(activity, R.id.image_back);
		assertEquals("0/10", step(activity));
	}

	@Test
	public void pencilStrokesStayOnTheCanvas() {
		View canvas = canvas(open(0));
		// The untouched canvas shows the background, and after the default pencil crosses (50,50)
		// that pixel is black.
		assertEquals(BACKGROUND, pixel(canvas, 50, 50));
		stroke(canvas, 20, 50, 100, 50);
		assertEquals(Color.BLACK, pixel(canvas, 50, 50));
	}

	@Test
	public void eraserWipesStrokesAndPencilComesBack() {
		DrawingDetails_Activity activity = open(0);
		View canvas = canvas(activity);
		stroke(canvas, 20, 50, 100, 50);
		// The eraser swaps both tool icons to their other state, checks only its own label, and
		// leaves the background showing wherever it passes.
		click(activity, R.id.imageView3_eraser);
		assertEquals(R.drawable.erase_active_btn, imageRes(activity, R.id.imageView3_eraser));
		assertEquals(R.drawable.brush_btn, imageRes(activity, R.id.imageView1_pencil));
		assertOnlyLabelChecked(activity, R.id.textView_erase);
		stroke(canvas, 20, 50, 100, 50);
		assertEquals(BACKGROUND, pixel(canvas, 50, 50));

		click(activity, R.id.imageView1_pencil);
		assertEquals(R.drawable.brush_active_btn, imageRes(activity, R.id.imageView1_pencil));
		assertEquals(R.drawable.erase_btn, imageRes(activity, R.id.imageView3_eraser));
		assertOnlyLabelChecked(activity, R.id.textView_brush);
		stroke(canvas, 20, 50, 100, 50);
		assertEquals(Color.BLACK, pixel(canvas, 50, 50));
	}

	@Test
	public void pickedColourBecomesThePencilColour() {
		DrawingDetails_Activity activity = open(0);
		click(activity, R.id.imageView2_color);
		assertOnlyLabelChecked(activity, R.id.textView_color);
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker instanceof ColorPickerDialog);
		// The dialog's content frame holds the swatch row as its only child; index 2 is red
		// because COLORS runs black, white, red.
		ViewGroup swatches = picker.findViewById(android.R.id.content);
		swatches = (ViewGroup) swatches.getChildAt(0);
		swatches.getChildAt(2).performClick(); // red
		assertFalse(picker.isShowing());
		View canvas = canvas(activity);
		stroke(canvas, 20, 50, 100, 50);
		assertEquals(Color.RED, pixel(canvas, 50, 50));
	}

	@Test
	public void strokeDialogSetsTheWidth() {
		DrawingDetails_Activity activity = open(0);
		View canvas = canvas(activity);
		// The point y=28 lies 8 px below this line and must stay background at the default width;
		// once the width is 20, y=68 lies 8 px below the second line and must be covered.
		stroke(canvas, 20, 20, 100, 20);
		assertEquals(BACKGROUND, pixel(canvas, 50, 28));

		click(activity, R.id.imageView4_stroke);
		assertOnlyLabelChecked(activity, R.id.textView_stroke);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("3", ((TextView) dialog.findViewById(R.id.stroke_text)).getText().toString());
		((SeekBar) dialog.findViewById(R.id.dialog_seekbar)).setProgress(41);
		// setProgress(41) notifies the seek bar's listener, which must have rewritten the label
		// from "3" to "20".
		assertEquals("20", ((TextView) dialog.findViewById(R.id.stroke_text)).getText().toString());
		dialog.findViewById(R.id.dialog_button).performClick();
		assertFalse(dialog.isShowing());
		stroke(canvas, 20, 60, 100, 60);
		assertEquals(Color.BLACK, pixel(canvas, 50, 68));
	}

	@Test
	public void clearWipesTheCanvas() {
		DrawingDetails_Activity activity = open(0);
		View canvas = canvas(activity);
		stroke(canvas, 20, 50, 100, 50);
		click(activity, R.id.imageView5_clear);
		assertOnlyLabelChecked(activity, R.id.textView_clear);
		assertEquals(BACKGROUND, pixel(canvas, 50, 50));
	}

	@Test
	public void saveWritesTheDrawingOnlyOnTheLastPage() {
		DrawingDetails_Activity activity = open(2);
		// The folder is named after the app under external storage, and it must stay empty until a
		// save succeeds on the last page.
		File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
		stroke(canvas(activity), 20, 50, 100, 50);

		click(activity, R.id.imageView1_save);
		assertOnlyLabelChecked(activity, R.id.textView_save);
		// This gives up to 500 ms of looper time to any delayed work before the toast is read.
		waitFor(500);
		assertEquals("Please complete drawing first after save", ShadowToast.getTextOfLatestToast());
		assertFalse(folder.exists() && folder.list().length > 0);

		click(activity, R.id.image_back); // wraps to the last page
		click(activity, R.id.imageView1_save);
		waitFor(500);
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
		File[] saved = folder.listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("drawing_photo_\\d+\\.png"));
		// The textView is expected to be hidden once saving is done.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.textView).getVisibility());
		Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
		assertNotNull(png);
	}

	@Test
	public void shareSendsTheDrawingAsAPng() {
		DrawingDetails_Activity activity = open(0);
		click(activity, R.id.image_share);
		waitFor(500);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		File png = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		// The shared PNG must sit in a Share folder under external storage, with a name of
		// share_photo_ followed by digits.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Share"), png.getParentFile());
		assertTrue(png.getName().matches("share_photo_\\d+\\.png"));
		assertNotNull(BitmapFactory.decodeFile(png.getPath()));
	}

	@Test
	public void saveAndShareReportAFileThatCannotBeCreated() throws Exception {
		DrawingDetails_Activity activity = open(0);
		// Plain files where the two folders belong keep the PNGs from being created.
		File storage = Environment.getExternalStorageDirectory();
		assertTrue(new File(storage, activity.getString(R.string.app_name)).createNewFile());
		assertTrue(new File(storage, "Share").createNewFile());

		click(activity, R.id.image_back); // wraps to the last page
		click(activity, R.id.imageView1_save);
		waitFor(500);
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		click(activity, R.id.image_share);
		waitFor(500);
		assertEquals("Image Share Failed", ShadowToast.getTextOfLatestToast());
		// A failed share must start no chooser, and null here means nothing was started.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.textView).getVisibility());
	}

	@Test
	public void backArrowLeavesTheDrawing() {
		DrawingDetails_Activity activity = open(0);
		click(activity, R.id.image_backress);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawingScreenRequestsABanner() {
		open(0);
		// The launcher and the drawing screen together make exactly one banner request.
		assertEquals(1, adRequests("banner"));
	}
}
