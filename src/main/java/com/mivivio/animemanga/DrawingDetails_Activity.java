/*
 * Runs a step-by-step drawing tutorial screen: a ViewPager pages through drawable resources chosen
 * by the "Image_Array" intent extra, and a custom PaintView lets the user draw with a brush or
 * eraser, a chosen colour and a chosen stroke width. The step counter reads position/LAST_PAGE,
 * where LAST_PAGE is the zero-based index of the final image; reaching that page shows an
 * interstitial ad and is the only state in which saving proceeds. Save and share both make
 * txtdevby visible, then post a 500 ms task on the main-thread handler that captures the
 * reldrawsave layout as a PNG on external storage. Share then hands the file to an ACTION_SEND
 * chooser. onCreate must set up the folders, handler and PaintView before any of these click paths
 * can run.
 */
package com.mivivio.animemanga;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ColorPickerDialog;
import com.example.util.Drawing_Image_Arrays;
import com.example.util.PopUpAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrawingDetails_Activity extends AppCompatActivity {

	 ViewPager viewpager;
	 private int currentPosition = 0;
	 /**
	  * Key read from the intent; three separate if/ternary chains (LAST_PAGE, getCount,
	  * instantiateItem) compare it against the same list of keys, and any key they don't match
	  * falls back to the first array in all three.
	  */
	 String imageArrayName;
	 /**
	  * Overwritten by every instantiateItem call, so it only ever refers to the most recently
	  * created page view.
	  */
	 ImageView imageView;
	 /**
	  * Index of the final page, which is the array length minus one. For example, 6 images give
	  * LAST_PAGE 5 and a counter that runs from "0/5" to "5/5". It is static, so every instance of
	  * the activity shares it, and onCreate resets it.
	  */
	 private static int LAST_PAGE;
	 private AdView mAdView;
	 ImageView img_backpress,img_back,img_forward;
	 private Canvas canvas;
	 /**
	  * Current brush width in pixels. It starts at 3 to match the width set in the PaintView
	  * constructor, and it changes only when the stroke dialog's button is pressed.
	  */
	 protected float stroke = 3;
	 ImageView  img_share;
	 TextView txtstep,txttitle;
	 int count = 0;
	 String str_name;
	 TextView txtbrush,txtstroke,txtsave,txtcolor,txterase,txtclear,txtdevby;

	 PaintView pv;

	 
	 private int color = Color.BLACK;
	 /**
	  * Main-thread handler created in onCreate; save and share post their delayed capture through
	  * it.
	  */
	 private  Handler handler;
	 ImageView imgcolorpick,imgeraser,imgclearr,imgstroke,imgpencil,imgsave;

	 /**
	  * Width picked in the stroke dialog but not yet applied; the dialog's button copies it into
	  * stroke.
	  */
	 protected int progress;
	 /**
	  * Replaced on every strokeDialog call; the seek bar and button listeners read these fields
	  * rather than local copies.
	  */
	 protected Dialog dialog;
	 protected View layout;
	 /**
	  * reldraw hosts the PaintView, while reldrawsave is the layout whose drawing cache becomes
	  * the saved or shared image.
	  */
	 RelativeLayout reldraw,reldrawsave;


	private String fileName;

	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.drawingdetails_activity);
		// setStatusBarColor exists only from Lollipop onward, so older devices keep the theme's
		// status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}

		// Folder paths are built once from the external storage root; the save methods create the
		// folder itself each time they run.
		saveFolder = new StringBuilder();
		saveFolder.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append(getString(R.string.app_name));

		shareFolder = new StringBuilder();
		shareFolder.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator).append("Share");

		handler = new Handler();

		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		reldraw = findViewById(R.id.rell2);
		reldrawsave = findViewById(R.id.rell);

		viewpager = findViewById(R.id.view_pagercake);
		img_backpress = findViewById(R.id.image_backress);
		img_back = findViewById(R.id.image_back);
		img_forward = findViewById(R.id.image_next);
		img_share = findViewById(R.id.image_share);
		txtstep = findViewById(R.id.toolbar_step);
		txttitle = findViewById(R.id.toolbar_title);
		txtbrush = findViewById(R.id.textView_brush);
		txtstroke = findViewById(R.id.textView_stroke);
		txtsave = findViewById(R.id.textView_save);
		txterase = findViewById(R.id.textView_erase);
		txtcolor = findViewById(R.id.textView_color);
		txtclear = findViewById(R.id.textView_clear);
		txtdevby = findViewById(R.id.textView);

		
		Intent intent = getIntent();
		
		// The launching intent must carry an "Image_Array" string, because getExtras() and the
		// later equals calls dereference it.
		imageArrayName= intent.getExtras().getString("Image_Array");
		str_name = intent.getStringExtra("NAME");
		txttitle.setText(str_name);
		
		
		imgcolorpick = findViewById(R.id.imageView2_color);
		imgstroke = findViewById(R.id.imageView4_stroke);
		imgclearr = findViewById(R.id.imageView5_clear);
		imgeraser = findViewById(R.id.imageView3_eraser);
		imgpencil = findViewById(R.id.imageView1_pencil);
		imgsave = findViewById(R.id.imageView1_save);

		// The brush label starts highlighted because pencil mode is the initial tool, matching
		// togglePencil(true) below.
		txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_checked));
		txtclear.setTextColor(getResources().getColor(R.color.textdrawing_default));
		txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_default));
		txterase.setTextColor(getResources().getColor(R.color.textdrawing_default));
		txtsave.setTextColor(getResources().getColor(R.color.textdrawing_default));
		txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_default));
		
		Typeface tf = Typeface.createFromAsset(getAssets(),
		        "fonts/OpenSans-Semibold.ttf");
		
		txtbrush.setTypeface(tf);
		txtclear.setTypeface(tf);
		txtcolor.setTypeface(tf);
		txterase.setTypeface(tf);
		txtsave.setTypeface(tf);
		txtstroke.setTypeface(tf);

		 // The PaintView is built in code and added to reldraw; its bitmaps only exist after its
		 // first onSizeChanged.
		 pv = new PaintView(this);
		imgpencil.setImageResource(R.drawable.brush_active_btn);
		pv.togglePencil(true);

		reldraw.addView(pv);

		// No adapter is attached yet, so this reads item 0; the save listener reads the position
		// again at click time.
		pos = viewpager.getCurrentItem();

		// Each tool listener highlights exactly one of the six labels and resets the other five to
		// the default colour.
		imgcolorpick.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				showColorPickerDialog();
				
				txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtclear.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_checked));
				txterase.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtsave.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_default));
				
			}
		});
		

		imgstroke.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {


					strokeDialog();

					txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_default));
					txtclear.setTextColor(getResources().getColor(R.color.textdrawing_default));
					txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_default));
					txterase.setTextColor(getResources().getColor(R.color.textdrawing_default));
					txtsave.setTextColor(getResources().getColor(R.color.textdrawing_default));
					txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_checked));

					}
				});
		

		
		// Clearing repaints the stroke bitmap at once and leaves the current tool unchanged, so an
		// active eraser stays active.
		imgclearr.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pv.clear();
				
				txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtclear.setTextColor(getResources().getColor(R.color.textdrawing_checked));
				txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txterase.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtsave.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_default));
				
				
			}
		});
		
		// Switches the paint to clear mode, so strokes punch transparent holes in the stroke
		// bitmap instead of adding colour.
		imgeraser.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pv.togglePencil(false);
				imgeraser.setImageResource(R.drawable.erase_active_btn);
				imgpencil.setImageResource(R.drawable.brush_btn);
				
				
				txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtclear.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txterase.setTextColor(getResources().getColor(R.color.textdrawing_checked));
				txtsave.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_default));
			}
		});
		
		imgpencil.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pv.togglePencil(true);
				imgpencil.setImageResource(R.drawable.brush_active_btn);
				imgeraser.setImageResource(R.drawable.erase_btn);
				
				
				txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_checked));
				txtclear.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txterase.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtsave.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_default));
			}
		});
		
		imgsave.setOnClickListener(new View.OnClickListener() {
		
			
			@Override
			public void onClick(View v) {
				
				
				txtbrush.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtclear.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtcolor.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txterase.setTextColor(getResources().getColor(R.color.textdrawing_default));
				txtsave.setTextColor(getResources().getColor(R.color.textdrawing_checked));
				txtstroke.setTextColor(getResources().getColor(R.color.textdrawing_default));
				
				// Saving is allowed only on the last page, where pos equals LAST_PAGE; on any
				// other page a toast is shown and the label is hidden again.
				pos = viewpager.getCurrentItem();
				txtdevby.setVisibility(View.VISIBLE);
				// The capture runs 500 ms later on the main thread, after a layout pass has picked
				// up the visibility change above.
				handler.postDelayed(new Runnable() {
					public void run() {

						// pos was read at click time, so a page change during the 500 ms wait does
						// not affect this check.
						if(pos==LAST_PAGE) {
							SaveBackground();
							}else{

							Toast.makeText(DrawingDetails_Activity.this, "Please complete drawing first after save", Toast.LENGTH_SHORT).show();
							txtdevby.setVisibility(View.INVISIBLE);
						}


					}
				}, 500);

				
			}
		});
		
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			

			@Override
			public void onPageSelected(int position) {
				
					// Positions are zero-based, so the first page reads "0/N" and the last reads
					// "N/N".
					txtstep.setText(position + "/" + LAST_PAGE);
				
					
					// This fires every time the last page is selected, including when the forward
					// arrow wraps back and forth.
					if (position == LAST_PAGE) {
						PopUpAds.ShowInterstitialAds(DrawingDetails_Activity.this);

					}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				

			
			}
		});
			

		// getCount derives its own count from the key, so attaching the adapter before LAST_PAGE
		// is computed does not matter.
		ImagePagerAdapter adapter = new ImagePagerAdapter();
		viewpager.setAdapter(adapter);
		


		

		// Maps each known key to its array length minus one; an unknown key uses the first array,
		// like the adapter's fallback.
		if (imageArrayName.equals("image_adamlevine")) {
			 LAST_PAGE = Drawing_Image_Arrays.image_adamlevine.length - 1;
		}else if (imageArrayName.equals("image_adamsandler")) {
			 LAST_PAGE = Drawing_Image_Arrays.image_adamsandler.length - 1;
		}else if (imageArrayName.equals("image_adele")) {
			 LAST_PAGE = Drawing_Image_Arrays.image_adele.length - 1;
		}else if (imageArrayName.equals("image_alberteinstein")) {
			LAST_PAGE = Drawing_Image_Arrays.image_alberteinstein.length - 1;
		}else if (imageArrayName.equals("image_angelinajolie")) {
			LAST_PAGE = Drawing_Image_Arrays.image_angelinajolie.length - 1;
		}else if (imageArrayName.equals("image_arianagrande")) {
			LAST_PAGE = Drawing_Image_Arrays.image_arianagrande.length - 1;
		}else if (imageArrayName.equals("image_arnold")) {
			LAST_PAGE = Drawing_Image_Arrays.image_arnold.length - 1;
		}else if (imageArrayName.equals("image_avrillavigne")) {
			LAST_PAGE = Drawing_Image_Arrays.image_avrillavigne.length - 1;
		}else if (imageArrayName.equals("image_bradpitt")) {
			LAST_PAGE = Drawing_Image_Arrays.image_bradpitt.length - 1;
		}else if (imageArrayName.equals("image_brucelee")) {
			LAST_PAGE = Drawing_Image_Arrays.image_brucelee.length - 1;
		}else if (imageArrayName.equals("image_brucewillis")) {
			LAST_PAGE = Drawing_Image_Arrays.image_brucewillis.length - 1;
		}else if (imageArrayName.equals("image_brunomars")) {
			LAST_PAGE = Drawing_Image_Arrays.image_brunomars.length - 1;
		}else if (imageArrayName.equals("image_channingtatum")) {
			LAST_PAGE = Drawing_Image_Arrays.image_channingtatum.length - 1;
		}else if (imageArrayName.equals("image_charlieputh")) {
			LAST_PAGE = Drawing_Image_Arrays.image_charlieputh.length - 1;
		}else if (imageArrayName.equals("image_charliesheen")) {
			LAST_PAGE =Drawing_Image_Arrays.image_charliesheen.length - 1;
		}else if (imageArrayName.equals("image_chrisbrown")) {
			LAST_PAGE = Drawing_Image_Arrays.image_chrisbrown.length - 1;
		}else if (imageArrayName.equals("image_chucknorris")) {
			LAST_PAGE = Drawing_Image_Arrays.image_chucknorris.length - 1;
		}else if (imageArrayName.equals("image_cristianoronaldo")) {
			LAST_PAGE = Drawing_Image_Arrays.image_cristianoronaldo.length- 1;
		}else if (imageArrayName.equals("image_danielradcliffe")) {
			LAST_PAGE = Drawing_Image_Arrays.image_danielradcliffe.length - 1;
		}else if (imageArrayName.equals("image_davidbeckham")) {
			LAST_PAGE = Drawing_Image_Arrays.image_davidbeckham.length - 1;
		}else if (imageArrayName.equals("image_donaldtrump")) {
			LAST_PAGE = Drawing_Image_Arrays.image_donaldtrump.length - 1;
		}else if (imageArrayName.equals("image_donnieyen")) {
			LAST_PAGE = Drawing_Image_Arrays.image_donnieyen.length - 1;
		}
		else
		{
			LAST_PAGE = Drawing_Image_Arrays.image_adamlevine.length - 1;

		}
		
	
		// onPageSelected does not fire for the initially shown page, so the counter is seeded
		// here.
		txtstep.setText("0/" + LAST_PAGE);
		
		

			// Steps back one page and wraps. For example, on page 0 the target becomes -1, which
			// is below 0, so the pager jumps to LAST_PAGE.
			img_back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
				
						
						currentPosition = viewpager.getCurrentItem();

						int	positionToMoveTo = currentPosition - 1;

						if (positionToMoveTo < 0) {
							positionToMoveTo = LAST_PAGE;
						}

						viewpager.setCurrentItem(positionToMoveTo);
					
				}
			});
			
			// Steps forward one page; on LAST_PAGE the target is reset to 0, so the pager wraps to
			// the first image.
			img_forward.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
					
						
					currentPosition= viewpager.getCurrentItem();
						int positionToMoveTo = currentPosition + 1;
							if (currentPosition == LAST_PAGE) {
								positionToMoveTo = 0;
							}
						viewpager.setCurrentItem(positionToMoveTo);
					 }
				
			});

			img_share.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {



					txtdevby.setVisibility(View.VISIBLE);
					handler.postDelayed(new Runnable() {
						public void run() {

							// A null path means the output file could not be opened;
							// SaveBackgroundShare has already shown a toast and hidden the label.
							String filePath = SaveBackgroundShare();
							if (filePath == null) return;

							File imageFileToShare = new File(filePath);
							Intent share = new Intent(Intent.ACTION_SEND);
							share.setType("image/png");
							// The share intent carries a file URI that points straight at the PNG
							// just written in the Share folder.
							Uri uri = Uri
									.fromFile(imageFileToShare);
							share.putExtra(Intent.EXTRA_STREAM, uri);
							startActivity(Intent.createChooser(share,
									"Share Image"));



					}
				}, 500);





				}
			});

			

			img_backpress.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The toolbar back arrow behaves exactly like the system back button.
					DrawingDetails_Activity.this.onBackPressed();
					
				}
			});
			
		}



//********** class for ViewPager Adapter***********//
	 private class ImagePagerAdapter extends PagerAdapter 
		{
			/**
			 * Evaluates the same key order as the LAST_PAGE chain and returns the full length,
			 * which is always LAST_PAGE + 1 for the same key.
			 */
			public int getCount() 
			{

				return imageArrayName.equals("image_adamlevine")?
						Drawing_Image_Arrays.image_adamlevine.length
						:imageArrayName.equals("image_adamsandler")?
						Drawing_Image_Arrays.image_adamsandler.length
						:imageArrayName.equals("image_adele")?
						Drawing_Image_Arrays.image_adele.length
						:imageArrayName.equals("image_alberteinstein")?
						Drawing_Image_Arrays.image_alberteinstein.length
						:imageArrayName.equals("image_angelinajolie")?
						Drawing_Image_Arrays.image_angelinajolie.length
						:imageArrayName.equals("image_arianagrande") ?
						Drawing_Image_Arrays.image_arianagrande.length
						:imageArrayName.equals("image_arnold")?
						Drawing_Image_Arrays.image_arnold.length
						:imageArrayName.equals("image_avrillavigne")?
						Drawing_Image_Arrays.image_avrillavigne.length
						:imageArrayName.equals("image_bradpitt")?
						Drawing_Image_Arrays.image_bradpitt.length
						:imageArrayName.equals("image_brucelee")?
						Drawing_Image_Arrays.image_brucelee.length
						:imageArrayName.equals("image_brucewillis")?
						Drawing_Image_Arrays.image_brucewillis.length
						:imageArrayName.equals("image_brunomars")?
						Drawing_Image_Arrays.image_brunomars.length
						:imageArrayName.equals("image_channingtatum")?
						Drawing_Image_Arrays.image_channingtatum.length
						:imageArrayName.equals("image_charlieputh")?
						Drawing_Image_Arrays.image_charlieputh.length
						:imageArrayName.equals("image_charliesheen")?
						Drawing_Image_Arrays.image_charliesheen.length
						:imageArrayName.equals("image_chrisbrown")?
						Drawing_Image_Arrays.image_chrisbrown.length
						:imageArrayName.equals("image_chucknorris")?
						Drawing_Image_Arrays.image_chucknorris.length
						:imageArrayName.equals("image_cristianoronaldo")?
						Drawing_Image_Arrays.image_cristianoronaldo.length
						:imageArrayName.equals("image_danielradcliffe")?
						Drawing_Image_Arrays.image_danielradcliffe.length
						:imageArrayName.equals("image_davidbeckham")?
						Drawing_Image_Arrays.image_davidbeckham.length
						:imageArrayName.equals("image_donaldtrump")?
						Drawing_Image_Arrays.image_donaldtrump.length
						:imageArrayName.equals("image_donnieyen")?
						Drawing_Image_Arrays.image_donnieyen.length
						: Drawing_Image_Arrays.image_adamlevine.length;


			}

			public boolean isViewFromObject(View view, Object object) 
			{
				// instantiateItem returns the page view itself as the key object, so identity
				// comparison is enough.
				return view == object;
			}
			

			public Object instantiateItem(ViewGroup container, int position)
			{
				// Each page gets a fresh ImageView, and FIT_XY stretches the step image to fill
				// the page regardless of its aspect ratio.
				imageView = new ImageView(DrawingDetails_Activity.this);
				imageView.setScaleType(ScaleType.FIT_XY);



					// position stays in range because the pager only asks for positions below
					// getCount for the same key.
					if (imageArrayName.equals("image_adamlevine")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_adamlevine[position]);
					}else if (imageArrayName.equals("image_adamsandler")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_adamsandler[position]);
					}else if (imageArrayName.equals("image_adele")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_adele[position]);
					}else if (imageArrayName.equals("image_alberteinstein")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_alberteinstein[position]);
					}else if (imageArrayName.equals("image_angelinajolie")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_angelinajolie[position]);
					}else if (imageArrayName.equals("image_arianagrande")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_arianagrande[position]);
					}else if (imageArrayName.equals("image_arnold")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_arnold[position]);
					}else if (imageArrayName.equals("image_avrillavigne")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_avrillavigne[position]);
					}else if (imageArrayName.equals("image_bradpitt")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_bradpitt[position]);
					}else if (imageArrayName.equals("image_brucelee")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_brucelee[position]);
					}else if (imageArrayName.equals("image_brucewillis")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_brucewillis[position]);
					}else if (imageArrayName.equals("image_brunomars")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_brunomars[position]);
					}else if (imageArrayName.equals("image_channingtatum")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_channingtatum[position]);
					}else if (imageArrayName.equals("image_charlieputh")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_charlieputh[position]);
					}else if (imageArrayName.equals("image_charliesheen")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_charliesheen[position]);
					}else if (imageArrayName.equals("image_chrisbrown")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_chrisbrown[position]);
					}else if (imageArrayName.equals("image_chucknorris")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_chucknorris[position]);
					}else if (imageArrayName.equals("image_cristianoronaldo")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_cristianoronaldo[position]);
					}else if (imageArrayName.equals("image_danielradcliffe")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_danielradcliffe[position]);
					}else if (imageArrayName.equals("image_davidbeckham")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_davidbeckham[position]);
					}else if (imageArrayName.equals("image_donaldtrump")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_donaldtrump[position]);
					}else if (imageArrayName.equals("image_donnieyen")) {
						imageView.setImageResource(Drawing_Image_Arrays.image_donnieyen[position]);
					} else
					{
						imageView.setImageResource(Drawing_Image_Arrays.image_adamlevine[position]);
					}




				container.addView(imageView, 0);
				return imageView;
			}

			public void destroyItem(ViewGroup container, int position, Object object) 
			{
				// Removes the view instantiateItem returned, since that view is also the page's
				// key object.
				container.removeView((ImageView) object);
			}

		}
	 
	 
	 
/**
 * Keeps finished strokes in the offscreen bitmap bmp and the stroke in progress in path. onDraw
 * stacks white, then bgImage, then bmp, then path, so pixels erased from bmp let bgImage show
 * through.
 */
private class PaintView extends View {
		
		private Paint paint;
		private Paint bmpPaint;
		private Path path;
		private Bitmap bmp;
		private Bitmap bgImage;
		private Canvas canvas;
		private Context context;
		private int colour;
		protected Boolean pencil;
		private float mX, mY;
		/**
		 * Minimum movement in pixels on either axis before a move event extends the path.
		 */
		private static final float TOUCH_TOLERANCE = 0.8f;
		

		private int Count;
		private PaintView(Context c) 
		{
			super(c);
			setDrawingCacheEnabled(true);
			context = c;
			colour = Color.BLACK;
			path = new Path();
			bmpPaint = new Paint();
			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setDither(true);
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setStrokeCap(Paint.Cap.ROUND);
			// Starts at 3 px to match the activity's initial stroke value.
			paint.setStrokeWidth(3);
		}

		/**
		 * Runs whenever the view gets a new size. It recreates bmp at that size, so strokes drawn
		 * before a resize are dropped. If decoding draw_bg runs out of memory, bgImage stays the
		 * blank bitmap made at the view size.
		 */
		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			bgImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bmp);
			try {
				// The copy is mutable ARGB_8888, which lets clear() draw it back into the stroke
				// bitmap.
				bgImage = BitmapFactory.decodeResource(getResources(), R.drawable.draw_bg).copy(Bitmap.Config.ARGB_8888, true);

			}catch (OutOfMemoryError o){
					o.printStackTrace();
			}

		}



		private void touchStart(float x, float y) 
		{
			// Each stroke starts a fresh path at the touch-down point; mX/mY track the last
			// accepted point.
			path.reset();
			path.moveTo(x, y);
			mX = x;
			mY = y;
		}

		/**
		 * Ends the stroke at the last accepted point, commits the path into bmp through the
		 * offscreen canvas, then resets path so onDraw stops drawing it separately.
		 */
		private void touchUp() 
		{
			path.lineTo(mX, mY);
			canvas.drawPath(path, paint);
			path.reset();
		}

		/**
		 * Smooths the stroke with a quadratic curve whose control point is the previous point and
		 * whose end is the midpoint. For example, with mX,mY = 10,10 and a move to 20,14, dx is
		 * 10, which is at least 0.8, so quadTo(10,10,15,12) runs and the last point becomes 20,14.
		 */
		private void touchMove(float x, float y) 
		{
			float dx = Math.abs(x - mX);
			float dy = Math.abs(y - mY);
			
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) 
			{
				path.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
				mX = x;
				mY = y;
			}
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			float x = event.getX();
			float y = event.getY();
			
			switch (event.getAction()) 
			{
				case MotionEvent.ACTION_DOWN:
					touchStart(x, y);
					// A synthetic move offset by the tolerance makes a plain tap leave a dot: dx
					// and dy equal 0.8, which passes the >= test, adding a curve to (x+0.4,
					// y+0.4).
					touchMove(x + TOUCH_TOLERANCE, y + TOUCH_TOLERANCE);
					
					invalidate();
					break;
				case MotionEvent.ACTION_MOVE:
					touchMove(x, y);
					
					invalidate();
					break;
				case MotionEvent.ACTION_UP:
					touchUp();
					invalidate();
					break;
			}
			// Returning true for every event keeps the move and up events coming to this view.
			return true;
		}

		@Override
		protected void onDraw(Canvas canvas) 
		{

			canvas.drawColor(Color.WHITE);///change color here
			canvas.drawBitmap(bgImage, 0, 0, bmpPaint);
			canvas.drawBitmap(bmp, 0, 0, bmpPaint);
			canvas.drawPath(path, paint);
		}
		
		
		/**
		 * Brush mode removes the transfer mode so the paint colour is drawn normally; eraser mode
		 * sets CLEAR.
		 */
		protected void togglePencil(Boolean b) 
		{

			if(b)
			{
				paint.setXfermode(null);
				pencil = true;
			} else 
			{
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
				pencil = false;
			}
		}
		
		
		/**
		 * Changes only the paint colour, not the tool; in eraser mode CLEAR ignores the colour
		 * until brush mode is restored.
		 */
		public void setColor(int c) 
		{
			paint.setColor(c);
			colour = c;
		}
		
		protected int getColor() 
		{
			return colour;
		}

		/**
		 * Drops the in-progress stroke, fills bmp with white and redraws the background image into
		 * it when one was decoded, then requests a redraw.
		 */
		protected void clear() 
		{

			path = new Path();
			canvas.drawColor(Color.WHITE);///change color here
			if (bgImage != null)
			canvas.drawBitmap(bgImage, 0, 0, null);

			invalidate();
		}
}
	 
	 //*************** color picker dialog **********//

	 private void showColorPickerDialog() 
		{

			// The picker opens at white, whatever the current brush colour is, and applies any
			// chosen colour straight to the PaintView's paint.
			final ColorPickerDialog picker = new ColorPickerDialog(this,Color.WHITE,
					new ColorPickerDialog.OnColorSelectedListener() 
					{
						public void onColorSelected(int color) 
						{
							pv.setColor(color);
						}
					});
			
			picker.show();
		}
	 
	 
	 protected int getItem(int progress)
		{
			switch (progress) 
			{
				case 0:
				    return 0;
				    
				case 1:
				    return 0;
				    
				case 2:
				    return 0;
				    
				case 3:
				    return 0;
				    
				case 4:
				    return 0;
				    
				default:
			        return 0;
			}
		}
	 
	 
	 //***************** stroke dialog **************//
	 
	 public void strokeDialog() 
	 {
			// The seek bar runs at twice the width value. For example, stroke 3 sets the bar to 6
			// and the label to "3"; dragging to 9 gives progress 9/2 = 4 through integer division,
			// and pressing the button sets a width of 4. Dismissing the dialog without the button
			// leaves the width unchanged.
			dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			layout = inflater.inflate(R.layout.stroke_dialog, findViewById(R.id.dialog_root_element));
			SeekBar dialogSeekBar = layout.findViewById(R.id.dialog_seekbar);
			// The thumb offset is 9.5 dp, converted to whole pixels for this screen's density.
			dialogSeekBar.setThumbOffset(convertDipToPixels(9.5f));
			// The cast binds to stroke before the multiplication, so 3.0f becomes 3 and then 6.
			dialogSeekBar.setProgress((int)stroke*2);
			setTextView(layout, String.valueOf(Math.round(stroke)));
			// Seeding progress means pressing the button without touching the bar keeps the
			// current width.
			progress = Math.round(stroke);
			dialogSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
			{
				@Override
				public void onStopTrackingTouch(SeekBar arg0)
				{
				}
				@Override
				public void onStartTrackingTouch(SeekBar arg0) 
				{
				}
				@Override
				public void onProgressChanged(SeekBar seekBar, int pr, boolean fromUser)
				{
					progress = pr/2;
				    setTextView(layout, "" + progress);
				}
			});
			Button b = layout.findViewById(R.id.dialog_button);
			// The width takes effect only when the button is pressed.
			b.setOnClickListener(new View.OnClickListener()
			{
			 @Override
			 public void onClick(View v) 
			 {
			  stroke = progress;
			  // The outer class reaches the PaintView's private paint field directly, which Java
			  // allows for nested classes.
			  pv.paint.setStrokeWidth(stroke);
			  dialog.dismiss();
			 } 
			});
			dialog.setContentView(layout);
			dialog.show();
	 }
	 
	 protected void setTextView(View layout, String s)
	 {
		    // Looks up the label inside the given inflated layout, not in the activity's own view
		    // tree.
		    TextView text = layout.findViewById(R.id.stroke_text);
			text.setText(s);
	 }
	 
		/**
		 * Multiplies by the display density and truncates. For example, 9.5 dp at density 2.0
		 * gives 19 px, and at 1.5 gives 14.25, truncated to 14.
		 */
		private int convertDipToPixels(float i) 
		{
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			return (int)(i * metrics.density);
		}

		// //*****************save background*************//
		StringBuilder saveFolder;
		StringBuilder shareFolder;
		/**
		 * Pager position captured when the save icon is clicked and compared against LAST_PAGE in
		 * the delayed task.
		 */
		int pos;

		/**
		 * Captures the drawing area, stretches it to the full screen size in pixels, writes it as
		 * a PNG under the folder named after the app, and asks the media scanner to index it.
		 * Returns the file path, or null after a failure toast when the file cannot be created.
		 */
		public String SaveBackground() {

		// Builds a fresh drawing cache of reldrawsave, which holds whatever that layout currently
		// shows.
		reldrawsave.invalidate();
			reldrawsave.setDrawingCacheEnabled(true);
			reldrawsave.buildDrawingCache();

					DisplayMetrics displaymetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
					int height = displaymetrics.heightPixels;
					int width = displaymetrics.widthPixels;
					Bitmap cacheCopy = Bitmap.createBitmap(reldrawsave.getDrawingCache());
					// Stretches the capture to the full screen size in pixels without keeping its
					// aspect ratio. For example, a 1080×1400 layout on a 1080×1920 screen is
					// scaled taller to 1080×1920.
					Bitmap bgImage = Bitmap.createScaledBitmap(cacheCopy, width, height, true);
					File sdCardDirectory = new File(saveFolder.toString());

					// mkdir creates only the last folder level, and its result is not checked; a
					// missing folder shows up as the FileNotFoundException below.
					sdCardDirectory.mkdir();
					FileOutputStream fileOutputStream = null;
					// The millisecond timestamp gives each save its own file name, so earlier
					// drawings are not overwritten.
					String strFileName = new StringBuilder("drawing")
							.append("_photo_").append(System.currentTimeMillis())
							.append(".png").toString();
					try {
						fileOutputStream = new FileOutputStream(new File(
								sdCardDirectory, strFileName));
					} catch (FileNotFoundException e1) {
						e1.printStackTrace();
						Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
						txtdevby.setVisibility(View.INVISIBLE);
						return null;
					}

					// PNG is lossless, so the quality argument of 100 has no effect on the output.
					bgImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

					StringBuilder imagePath = new StringBuilder();
					imagePath.append(saveFolder.toString()).append(File.separator).append(strFileName);

					try {
						fileOutputStream.flush();
						fileOutputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
					String[] array = { imagePath.toString() };
					// Asking the media scanner to index the new file makes it visible to gallery
					// apps; the completion callback does nothing.
					MediaScannerConnection.scanFile(this, array, null,
							new MediaScannerConnection.OnScanCompletedListener() {
								public void onScanCompleted(String path, Uri uri) {

								}
							});
					Toast.makeText(this, "Image Save Sucessfull",
							Toast.LENGTH_SHORT).show();
				   // Hides the label again once the capture is written, undoing what the save
				   // click did.
				   txtdevby.setVisibility(View.INVISIBLE);
				reldraw.destroyDrawingCache();
					return imagePath.toString();



		}

		/**
		 * Same capture as SaveBackground, but it writes share_photo_<millis>.png under the Share
		 * folder, skips the media scan and shows no toast unless the file cannot be created, when
		 * it returns null. The returned path is what the share intent sends.
		 */
		public String SaveBackgroundShare() {

			reldrawsave.invalidate();
			reldrawsave.setDrawingCacheEnabled(true);
			reldrawsave.buildDrawingCache();

			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height = displaymetrics.heightPixels;
			int width = displaymetrics.widthPixels;
			Bitmap cacheCopy = Bitmap.createBitmap(reldrawsave.getDrawingCache());
			Bitmap bgImage = Bitmap.createScaledBitmap(cacheCopy, width, height, true);
			// Writes into the separate Share folder, so shared images never mix with saved
			// drawings.
			File sdCardDirectory = new File(shareFolder.toString());

			sdCardDirectory.mkdir();
			FileOutputStream fileOutputStream = null;
			// Files are named share_photo_ plus the millisecond timestamp, so each share writes a
			// new file.
			String strFileName = new StringBuilder("share")
					.append("_photo_").append(System.currentTimeMillis())
					.append(".png").toString();
			try {
				fileOutputStream = new FileOutputStream(new File(
						sdCardDirectory, strFileName));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				Toast.makeText(this, "Image Share Failed", Toast.LENGTH_SHORT).show();
				txtdevby.setVisibility(View.INVISIBLE);
				return null;
			}

			bgImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

			StringBuilder imagePath = new StringBuilder();
			imagePath.append(shareFolder.toString()).append(File.separator).append(strFileName);

			try {
				fileOutputStream.flush();
				fileOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Hides the label on success as well; the failure path above hides it before returning
			// null.
			txtdevby.setVisibility(View.INVISIBLE);
			return imagePath.toString();



		}
}
